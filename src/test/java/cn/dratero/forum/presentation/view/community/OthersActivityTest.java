package cn.dratero.forum.presentation.view.community;

import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.open;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.shows;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.dratero.android.FreshProcess;
import cn.dratero.android.R;
import cn.dratero.android.TestServer;

/** Another user's page, opened by uid as a link opens it: the profile, the user's threads and replies from the server, saving the avatar. */
@RunWith(RobolectricTestRunner.class)
public class OthersActivityTest {

    @Test
    public void showsBobsProfileAndThreads() {
        TestServer.logIn("others_a");
        OthersActivity others = open(OthersActivity.class, new Intent().putExtra("uri", "forum://user?uid=3"));
        assertTrue(shows(others, "bob"));
        assertTrue(shows(others, "Credits 30"));
        assertTrue(shows(others, "出售闲置材料"));
        assertTrue(shows(others, "我觉得还不错"));
    }

    @Test
    public void theTabRowShowsBobsThreadCommentAndLikeCounts() {
        TestServer.logIn("others_b");
        OthersActivity others = open(OthersActivity.class, new Intent().putExtra("uri", "forum://user?uid=3"));
        // The tab titles get their counts only when the server answers. The wait therefore holds
        // until three tabs exist and the third title carries a number, and only then checks the
        // other two. The pattern \\d+ accepts any count.
        assertTrue(waitFor(() -> others.binding.tabLayout.getTabCount() == 3
                && String.valueOf(others.binding.tabLayout.getTabAt(2).getText()).matches("Likes \\d+")));
        assertTrue(String.valueOf(others.binding.tabLayout.getTabAt(0).getText()).matches("Threads \\d+"));
        assertTrue(String.valueOf(others.binding.tabLayout.getTabAt(1).getText()).matches("Comments \\d+"));
    }

    @Test
    public void savingTheAvatarWritesTheImageFile() throws Exception {
        TestServer.logIn("others_b");
        FreshProcess.likeADevice(RuntimeEnvironment.getApplication());
        OthersActivity others = open(OthersActivity.class, new Intent().putExtra("uri", "forum://user?uid=3"));
        assertTrue(shows(others, "bob"));

        // The avatar tap must put a view with R.id.save into the activity's window, because the
        // save control is then looked up on the activity itself.
        others.getBinding().avatar.performClick();
        others.findViewById(R.id.save).performClick();
        // The toast text is the save_directory string followed by the written file's path. Cutting
        // that prefix off leaves the path, and the file there must have non-zero length.
        String saved = RuntimeEnvironment.getApplication().getString(R.string.save_directory);
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(saved)));
        assertTrue(new File(ShadowToast.getTextOfLatestToast().substring(saved.length())).length() > 0);
    }

    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }
}
