package cn.dratero.community.view.viewthread;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.dratero.android.R;
import cn.dratero.android.TestServer;
import cn.dratero.base.entity.ThreadInfo;

/** Reading a thread and replying to a floor, from their screens, against the forum server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ThreadScreensTest {

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier done) {
        long until = System.currentTimeMillis() + 10_000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The texts of the shown views under root, each in brackets. */
    public static String texts(View root) {
        StringBuilder all = new StringBuilder();
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView) all.append('[').append(((TextView) root).getText()).append(']');
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) all.append(texts(((ViewGroup) root).getChildAt(i)));
        return all.toString();
    }

    /** Taps the list row that shows the text. */
    public static void tapRow(View root, String text) {
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The page the server answers at the url, as a browser gets it. */
    public static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void threadScreenLoadsTheThreadPageWithItsPosts() throws Exception {
        String url = TestServer.start().baseUrl() + "/forum.php?mod=viewthread&tid=2";
        TestServer.logIn("reader");
        Intent intent = new Intent().putExtra("ThreadInfo", new ThreadInfo.BaseThreadInfo(url, "2"));
        ViewThreadActivity activity = Robolectric.buildActivity(ViewThreadActivity.class, intent).setup().get();

        String loaded = activity.getBinding().webView.getUrl();
        assertTrue(loaded, loaded.startsWith(url) && loaded.contains("mobile=5"));
        String page = page(loaded);
        assertTrue(page, page.contains("新版本大家觉得怎么样") && page.contains("我觉得还不错"));
    }

    @Test
    public void replyScreenSendsTheReplyToTheFloor() throws Exception {
        String url = TestServer.start().baseUrl() + "/forum.php?mod=viewthread&tid=2";
        ViewThreadVMTest.logInWithMobile("floorReplier");
        Intent intent = new Intent().putExtra("ThreadInfo", new ThreadInfo.BaseThreadInfo(url, "2")).putExtra("pid", "3");
        ReplyThreadActivity activity = Robolectric.buildActivity(ReplyThreadActivity.class, intent).setup().get();

        activity.postEditor.editText.setText("楼中楼的回复");
        activity.findViewById(R.id.txt_publish).performClick();
        idleUntil(activity::isFinishing);
        assertTrue(page(url).contains("楼中楼的回复"));
    }
}
