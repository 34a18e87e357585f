/*
 * Tests that UploadHelper uploads images and a video to the local TestServer and reports where the
 * server stores them. Each test logs a user in, writes small files into the app cache directory,
 * and starts an upload. Its callback records what it receives and opens a one-count latch. The
 * await helper then runs the main looper until that latch opens. The checks that follow download
 * each returned URL and compare the bytes with those written, so the test proves the upload end to
 * end.
 */
package cn.dratero.uploader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlSimpleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cn.dratero.uploader.entity.TmpSecretBean;
import cn.dratero.android.TestServer;
import vod.VodUploadResult;
import vod.VodUploader;

/** Image upload as the editor and the avatar screen start it, against the forum server replacement. */
@RunWith(RobolectricTestRunner.class)
public class UploadHelperTest {

    @Test
    public void imagesUploadOneAfterAnotherAndAnswerTheUrlsTheServerServesThemAt() throws Exception {
        // The uid that logIn answers is used below to check the server-side path prefix of every
        // stored image.
        String uid = TestServer.logIn("uploader1");
        Application app = RuntimeEnvironment.getApplication();
        // Insertion order is kept, so a.jpg is handed over before b.png. Keys are the
        // post/-prefixed names given to the uploader, and values are the local paths.
        Map<String, String> files = new LinkedHashMap<>();
        // Keyed by local path because both maps in the success callback are keyed by local path
        // too.
        Map<String, byte[]> contents = new LinkedHashMap<>();
        for (String name : new String[] {"a.jpg", "b.png"}) {
            File file = new File(app.getCacheDir(), name);
            // Each file gets different bytes ("image a.jpg" and "image b.png"), so two URLs
            // answered for the wrong files fail the byte comparison below.
            byte[] bytes = ("image " + name).getBytes(StandardCharsets.UTF_8);
            Files.write(file.toPath(), bytes);
            files.put("post/" + name, file.getPath());
            contents.put(file.getPath(), bytes);
        }
        CountDownLatch done = new CountDownLatch(1);
        Map<String, String> urls = new LinkedHashMap<>();
        Map<String, String> paths = new LinkedHashMap<>();
        // A one-element array lets the anonymous callback store the latest progress. The -1 stays
        // if no report ever arrives, which fails the final check for 100.
        int[] progress = {-1};

        UploadHelper.uploadFiles(app, UploadHelper.fetchImgUploadSecret(), files, new UploadHelper.UploadCallback() {
            @Override
            public void onSuccess2(Map<String, String> localPathToDomainPathMap, Map<String, String> localPathToPathMap, TmpSecretBean data) {
                // Both maps are filled before countDown(), so the test thread sees them complete
                // once the latch opens, even if the callback ran on another thread.
                urls.putAll(localPathToDomainPathMap);
                paths.putAll(localPathToPathMap);
                done.countDown();
            }

            @Override
            public void onProgress(int progressValue) {
                progress[0] = progressValue;
            }

            @Override
            public void onFail2() {
                // A failure opens the latch too, so the test does not sit out the 30 s deadline;
                // the empty maps then fail the key-set check.
                done.countDown();
            }

            @Override
            public void onServiceReady(CosXmlSimpleService cosXmlService) {
            }
        });

        await(done);
        // Exactly the two local paths must be answered, no more and no fewer.
        assertEquals(contents.keySet(), urls.keySet());
        for (Map.Entry<String, byte[]> file : contents.entrySet()) {
            // The stored path must sit under forum/<uid>/post/; the path itself is the assertion
            // message, so a failure shows what came back.
            assertTrue(paths.get(file.getKey()), paths.get(file.getKey()).startsWith("forum/" + uid + "/post/"));
            // Reading the URL fetches the file back from the test server, proving the URL serves
            // the uploaded bytes.
            try (InputStream in = new URL(urls.get(file.getKey())).openStream()) {
                assertArrayEquals(file.getValue(), in.readAllBytes());
            }
        }
        // The last progress value reported must be 100, meaning the batch reported completion.
        assertEquals(100, progress[0]);
    }

    @Test
    public void aBatchOfOneEmptyImageStillFinishes() throws Exception {
        TestServer.logIn("uploader3");
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.png");
        // A zero-byte file checks that an empty upload still reaches the success callback.
        Files.write(empty.toPath(), new byte[0]);
        Map<String, String> files = new LinkedHashMap<>();
        files.put("post/empty.png", empty.getPath());
        CountDownLatch done = new CountDownLatch(1);
        Map<String, String> urls = new LinkedHashMap<>();

        UploadHelper.uploadFiles(RuntimeEnvironment.getApplication(), UploadHelper.fetchImgUploadSecret(), files, new UploadHelper.UploadCallback() {
            @Override
            public void onSuccess2(Map<String, String> localPathToDomainPathMap, Map<String, String> localPathToPathMap, TmpSecretBean data) {
                urls.putAll(localPathToDomainPathMap);
                done.countDown();
            }

            @Override
            public void onProgress(int progressValue) {
            }

            @Override
            public void onFail2() {
                done.countDown();
            }

            @Override
            public void onServiceReady(CosXmlSimpleService cosXmlService) {
            }
        });

        await(done);
        // The single local path must come back as the answered key; after a failure the map is
        // empty and next() throws instead.
        assertEquals(files.values().iterator().next(), urls.keySet().iterator().next());
    }

    @Test
    public void videoUploadAnswersTheVideoUrlAndTheServersCoverImage() throws Exception {
        TestServer.logIn("uploader2");
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        byte[] bytes = "a short video".getBytes(StandardCharsets.UTF_8);
        Files.write(video.toPath(), bytes);
        CountDownLatch done = new CountDownLatch(1);
        // A one-element holder lets the listener pass the result out to the test thread.
        VodUploadResult[] result = new VodUploadResult[1];

        UploadHelper.uploadVideo(RuntimeEnvironment.getApplication(), video.getPath(), new UploadHelper.UploadListener() {
            @Override
            public void onResult(VodUploadResult r) {
                result[0] = r;
                done.countDown();
            }

            @Override
            public void onProgress(long uploadedBytes, long totalBytes) {
            }

            @Override
            public void onSessionReady(VodUploader vodUploader) {
            }
        });

        await(done);
        // A retCode of 0 is what the test expects for a finished upload.
        assertEquals(0, result[0].retCode);
        // The cover image must come from the test server itself, compared through the base URL
        // that TestServer.start() answers.
        assertTrue(result[0].coverUrl, result[0].coverUrl.startsWith(TestServer.start().baseUrl()));
        // The video URL must serve exactly the bytes that were written.
        try (InputStream in = new URL(result[0].videoUrl).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /** Uploads run on their own threads; the main looper is kept running while they do. */
    private static void await(CountDownLatch done) throws InterruptedException {
        // The wait is bounded at 30 s of wall-clock time.
        long deadline = System.currentTimeMillis() + 30_000;
        // Waiting 20 ms at a time and idling the main looper in between lets callbacks posted to
        // the main thread run; otherwise they would never fire while this thread blocks.
        while (!done.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the deadline passed first, the count is still 1 and the test fails here.
        assertEquals(0, done.getCount());
    }
}
