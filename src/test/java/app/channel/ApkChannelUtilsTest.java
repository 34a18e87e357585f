/*
 * Builds a small APK on disk and points the application's sourceDir at it. The APK is a zip with
 * one entry, optionally with an APK Signing Block spliced in just before its central directory.
 * The test then checks the channel and the extra fields that ApkChannelUtils reads back; with no
 * block inserted, the channel comes back null.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The install channel written into the APK Signing Block (ID 0x71777777), read from the app's own APK. */
@RunWith(RobolectricTestRunner.class)
public class ApkChannelUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void channelComesFromTheSigningBlock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's APK path now names the built file, so the channel is read from it.
        app.getApplicationInfo().sourceDir = apk("{\"channel\":\"store7\",\"campaign\":\"spring\"}").getPath();
        assertEquals("store7", ApkChannelUtils.getChannel(app));
        // Keys other than channel come back in the extra info map.
        assertEquals("spring", ApkChannelUtils.readChannelInfo(app).getExtraInfo().get("campaign"));

        app.getApplicationInfo().sourceDir = apk(null).getPath();
        assertNull(ApkChannelUtils.getChannel(app));
    }

    /** A zip whose central directory is preceded by a signing block holding the channel JSON (none if null). */
    private File apk(String channelJson) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(new byte[]{1, 2, 3});
            out.closeEntry();
        }
        byte[] bytes = zip.toByteArray();
        // With no archive comment, the zip's End of Central Directory record is its last 22 bytes,
        // and offset 16 in that record holds where the central directory starts.
        ByteBuffer eocd = ByteBuffer.wrap(bytes, bytes.length - 22, 22).slice().order(ByteOrder.LITTLE_ENDIAN);
        int centralDir = eocd.getInt(16);
        byte[] block = channelJson == null ? new byte[0] : signingBlock(channelJson.getBytes(StandardCharsets.UTF_8));
        ByteBuffer apk = ByteBuffer.allocate(bytes.length + block.length).order(ByteOrder.LITTLE_ENDIAN);
        apk.put(bytes, 0, centralDir).put(block).put(bytes, centralDir, bytes.length - centralDir);
        // The spliced block pushes the central directory back by the block's length, so the
        // record's offset is rewritten to match; otherwise a reader would look for the entries
        // where the block now sits.
        apk.putInt(apk.capacity() - 22 + 16, centralDir + block.length);
        File file = folder.newFile();
        Files.write(file.toPath(), apk.array());
        return file;
    }

    private static byte[] signingBlock(byte[] value) {
        // A pair is an 8-byte length, a 4-byte ID and the value, and size counts everything after
        // the leading size field. For example, a 10-byte value gives pairs 22, size 46 and a
        // 54-byte buffer.
        int pairs = 8 + 4 + value.length;
        ByteBuffer b = ByteBuffer.allocate(8 + pairs + 8 + 16).order(ByteOrder.LITTLE_ENDIAN);
        long size = pairs + 8 + 16;
        b.putLong(size).putLong(4 + value.length).putInt(0x71777777).put(value).putLong(size);
        b.put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        return b.array();
    }
}
