/*
 * Checks the WebView screens, which are the general web page, the floor comment page and the
 * thread manager, each pointed at a page on the local forum server or at a forum link. A test
 * builds the activity with the extras it reads ("url", "ThreadInfo", "pid" or a forumapp link),
 * waits while the load is asynchronous, and then checks the loaded URL, the fetched page text, the
 * activity started next, or whether the screen finishes. The file input tests call the activity's
 * two chooser entry points directly, collect what the page would receive in a list, and send
 * picker results back through Robolectric's receiveResult.
 */
package cn.dratero.community.view;

import static cn.dratero.community.view.viewthread.ThreadScreensTest.idleUntil;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.page;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.touch;
import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.dratero.android.TestServer;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.forum.presentation.view.ThreadManagerActivity;

import com.tencent.smtt.sdk.WebChromeClient;

/** The web page screens: each loads its page from the forum server replacement. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Test
    public void webPageLoadsItsUrlAndAForumThreadLinkOpensTheThreadScreen() {
        // The feedback plugin page lives under the test server's base URL, and the activity loads
        // that URL exactly as given.
        String url = TestServer.start().baseUrl() + "/plugin.php?id=feedback";
        WebViewActivity web = opened(Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", url)).setup());
        assertEquals(url, web.binding.webView.getUrl());

        // A viewthread link on the forum's public host is not shown as a web page: the activity
        // finishes right away and starts the native thread screen for tid 2.
        Intent thread = new Intent().putExtra("url", "https://bbs.forum.example/forum.php?mod=viewthread&tid=2");
        WebViewActivity bounced = opened(Robolectric.buildActivity(WebViewActivity.class, thread).setup());
        assertTrue(bounced.isFinishing());
        assertEquals(ViewThreadActivity.class.getName(), shadowOf(bounced).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWebPagesBackButtonLeavesThePage() {
        String url = TestServer.start().baseUrl() + "/plugin.php?id=feedback";
        WebViewActivity web = opened(Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", url)).setup());

        // On this screen avatarImage serves as the back button, and touching it finishes the
        // activity.
        touch(web.binding.avatarImage);
        assertTrue(web.isFinishing());
    }

    /** A page's file input through the older single-file entry gets the file picked, and null when the pick is cancelled. */
    @Test
    public void theWebPagesSingleFileInputGetsThePickOrNothing() {
        String url = TestServer.start().baseUrl() + "/plugin.php?id=feedback";
        WebViewActivity web = opened(Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", url)).setup());
        List<Uri> answers = new ArrayList<>();
        Uri picked = Uri.parse("content://documents/photo.jpg");

        // openFileChooser is the older entry, whose callback takes one Uri; each call starts a
        // picker for result, and answers records the values in call order, so the OK result yields
        // the data Uri and the cancelled one with a null intent yields null.
        web.openFileChooser(answers::add, "image/*", "");
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        web.openFileChooser(answers::add, "image/*", "");
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList(picked, null), answers);
    }

    /** A page's file input whose chooser cannot be started is answered with nothing, on either entry, so the page does not wait forever. */
    @Test
    public void aFileInputWhoseChooserCannotStartIsAnsweredWithNothing() {
        String url = TestServer.start().baseUrl() + "/plugin.php?id=feedback";
        WebViewActivity web = opened(Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", url)).setup());
        // With checkActivities on, Robolectric throws ActivityNotFoundException for any intent
        // that nothing resolves, so the choosers below cannot start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        List<Object> answers = new ArrayList<>();

        // The newer entry and the older one are called in turn, and each callback must get exactly
        // one null, so the list reads [null, null].
        web.onShowFileChooser(web.binding.webView, answers::add, imageInput());
        web.openFileChooser(answers::add, "image/*", "");
        assertEquals(Arrays.asList(null, null), answers);
    }

    /** A camera app that reports success with an empty result still hands the page the photo it wrote. */
    @Test
    public void aPhotoTakenForTheFileInputReachesThePageWhenTheCameraReturnsAnEmptyResult() {
        String url = TestServer.start().baseUrl() + "/plugin.php?id=feedback";
        WebViewActivity web = opened(Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", url)).setup());
        // The camera and storage permissions are granted in advance, so the camera path is not
        // stopped by a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.CaptureActivity";
        // Without this resolve entry the package manager reports no camera app for
        // ACTION_IMAGE_CAPTURE; the package and class names only label the entry.
        shadowOf(web.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        List<Uri[]> answers = new ArrayList<>();

        web.onShowFileChooser(web.binding.webView, answers::add, imageInput());
        // RESULT_OK with an intent that carries no data, as some camera apps return; the page must
        // still get a one-element array holding photoPath, the file the activity named before the
        // capture started.
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, answers.size());
        assertArrayEquals(new Uri[]{Uri.parse(web.photoPath)}, answers.get(0));
    }

    /** A page's file input that accepts images. */
    private static WebChromeClient.FileChooserParams imageInput() {
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
    }

    @Test
    public void commentScreenLoadsTheFloorWithItsComments() throws Exception {
        String url = TestServer.start().baseUrl() + "/forum.php?mod=viewpost&tid=3&pid=5";
        // CommentActivity takes a BaseThreadInfo extra built from the floor URL (tid 3, pid 5) and
        // the tid "3".
        Intent intent = new Intent().putExtra("ThreadInfo", new ThreadInfo.BaseThreadInfo(url, "3"));
        CommentActivity activity = opened(Robolectric.buildActivity(CommentActivity.class, intent).setup());
        // getUrl stays null until the load begins, so the test waits for it.
        idleUntil(() -> activity.binding.webView.getUrl() != null);
        String loaded = activity.binding.webView.getUrl();
        // The check is on the prefix, so parameters added after the given URL still pass; page
        // then fetches the floor from the server to look for its comment text.
        assertTrue(loaded, loaded.startsWith(url));
        assertTrue(page(loaded).contains("剑士前期推荐先练基础连招"));
    }

    /** A link from outside opens the forum page it names, but no page of another host (the page gets the app's JS bridge). */
    @Test
    public void commentScreenFromALinkLoadsOnlyAForumPage() {
        TestServer.start();
        String forum = "https://bbs.forum.example/forum.php?mod=viewpost&tid=3&pid=5";
        CommentActivity activity = openedFromLink(forum);
        // A link naming a forum page loads that page, compared again by prefix.
        assertTrue(activity.binding.webView.getUrl(), activity.binding.webView.getUrl().startsWith(forum));

        CommentActivity outside = openedFromLink("https://outside.example/page.html");
        // For a link to another host, whatever the screen loads must not contain that host.
        assertFalse(outside.binding.webView.getUrl(), outside.binding.webView.getUrl().contains("outside.example"));
    }

    private static CommentActivity openedFromLink(String url) {
        Uri link = Uri.parse("forumapp://bbs.forum.example/comment").buildUpon().appendQueryParameter("u", url).build();
        CommentActivity activity = opened(Robolectric.buildActivity(CommentActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup());
        idleUntil(() -> activity.binding.webView.getUrl() != null);
        return activity;
    }

    @Test
    public void threadManagerLoadsThePageForThePost() {
        String url = TestServer.start().baseUrl() + "/plugin.php?id=manage_thread&tid=2";
        // The post id goes in as its own "pid" extra, and the activity adds it as &pid=3 after the
        // query the URL already has.
        Intent intent = new Intent().putExtra("url", url).putExtra("pid", "3");
        ThreadManagerActivity activity = opened(Robolectric.buildActivity(ThreadManagerActivity.class, intent).setup());
        idleUntil(() -> activity.getBinding().webView.getUrl() != null);
        assertEquals(url + "&pid=3", activity.getBinding().webView.getUrl());
    }

    @Test
    public void theThreadManagersTitleBarBackLeavesIt() {
        String url = TestServer.start().baseUrl() + "/plugin.php?id=manage_thread&tid=2";
        ThreadManagerActivity activity = opened(Robolectric.buildActivity(ThreadManagerActivity.class, new Intent().putExtra("url", url)).setup());

        // The back button in the toolbar include finishes the thread manager.
        touch(activity.getBinding().toolbarInclude.backButton);
        assertTrue(activity.isFinishing());
    }

    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }
}
