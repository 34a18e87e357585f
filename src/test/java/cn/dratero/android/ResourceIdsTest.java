package cn.dratero.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every resource id the sources write as a number names a resource of its type in the app's resource table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until ColgApplication starts under Robolectric
public class ResourceIdsTest {

    private static final Pattern LITERAL = Pattern.compile("\\b2131\\d{6}\\b");
    /** The type byte of an app resource id (0x7fTTnnnn), as public.xml pins the types. */
    private static final Map<Integer, String> TYPES = Map.of(0x06, "color", 0x07, "dimen", 0x08, "drawable", 0x0a, "id",
            0x0d, "layout", 0x12, "string", 0x13, "style");

    @Test
    public void everyNumericIdResolvesToItsType() throws IOException {
        Map<Integer, String> uses = new TreeMap<>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = file.getFileName().toString();
                // R.java and R$x.java are the id tables themselves, not uses
                if (!(name.endsWith(".java") || name.endsWith(".kt")) || name.matches("R(\\$\\w+)?\\.java")) {
                    continue;
                }
                Matcher m = LITERAL.matcher(new String(Files.readAllBytes(file), "UTF-8"));
                while (m.find()) {
                    uses.putIfAbsent(Integer.parseInt(m.group()), file.toString());
                }
            }
        }
        assertTrue(uses.size() > 600);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<Integer, String> use : uses.entrySet()) {
            int id = use.getKey();
            String expected = TYPES.get((id >> 16) & 0xff);
            String found;
            try {
                found = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
            } catch (Resources.NotFoundException e) {
                found = "nothing";
            }
            if (expected == null || !found.startsWith(expected + "/")) {
                wrong.add(String.format("0x%08x (%s) is %s", id, use.getValue(), found));
            }
        }
        assertEquals("", String.join("\n", wrong));
    }
}
