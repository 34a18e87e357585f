/*
 * Lets the user view, preview and save network images. showImageDialog lays an image overlay over
 * the activity content, and its save button calls checkPermissionAndSave. That method requests
 * write-storage permission and passes the result on the main thread to downloadImage, which queues
 * a download into getSaveDirectory under a random extensionless name. DownloadCallback stores the
 * response headers in connectEnd, so that completed can pick an extension with getImageExtension,
 * rename the file and broadcast a media scan. previewImage and previewImages hand URL lists to the
 * ImagePreview library instead.
 */
package app.image;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cc.shinichi.library.ImagePreview;

import cn.dratero.base.ui.wigets.TipsView;
import cn.dratero.base.util.MyImageLoader;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class ImageSaver {

    /**
     * Maps the first Content-Type value to a file extension and returns "" for null or empty
     * headers, a missing header or any unlisted type. For example, ["image/PNG"] gives ".png"
     * because equalsIgnoreCase is used.
     */
    public static String getImageExtension(final Map<String, List<String>> responseHeaders) {
        String fileProfile = "";
        if (null == responseHeaders || responseHeaders.size() == 0) {
            return fileProfile;
        }
        String type;
        // Map keys are case-sensitive, so the lowercase key is tried first and the capitalised key
        // second.
        List<String> contentType = responseHeaders.get("content-type");
        if (null != contentType && contentType.size() > 0) {
            type = contentType.get(0);
        } else {
            contentType = responseHeaders.get("Content-Type");
            if (null != contentType && contentType.size() > 0) {
                type = contentType.get(0);
            } else {
                type = "";
            }
        }
        // Each comparison is against the whole header value, so a value with parameters, such as
        // "image/png; charset=x", matches nothing and gives "".
        if (!TextUtils.isEmpty(type)) {
            if ("image/jpeg".equalsIgnoreCase(type)) {
                fileProfile = ".jpg";
            } else {
                if ("image/gif".equalsIgnoreCase(type)) {
                    fileProfile = ".gif";
                } else {
                    if ("image/bmp".equalsIgnoreCase(type)) {
                        fileProfile = ".bmp";
                    } else {
                        if ("image/vnd.microsoft.icon".equalsIgnoreCase(type)) {
                            fileProfile = ".ico";
                        } else {
                            if ("image/png".equalsIgnoreCase(type)) {
                                fileProfile = ".png";
                            } else {
                                if ("image/svg+xml".equalsIgnoreCase(type)) {
                                    fileProfile = ".svg";
                                } else {
                                    if ("image/tiff".equalsIgnoreCase(type)) {
                                        fileProfile = ".tif";
                                    } else {
                                        if ("image/webp".equalsIgnoreCase(type)) {
                                            fileProfile = ".webp";
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return fileProfile;
    }

    /**
     * 获取保存路径
     * @return File
     */
    public static File getSaveDirectory() {
        // Uses Pictures/Arcvale when external storage is mounted, or <external root>/Arcvale if
        // the Pictures directory is missing. When storage is not mounted it uses the app's
        // internal files directory.
        File saveDir;
        final String storageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            // 保存到 Pictures 文件夹下的 Arcvale 文件夹
            String filePath;
            File fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (fileDir != null && fileDir.exists()) {
                filePath = fileDir.getAbsolutePath() + File.separator + "Arcvale";
                saveDir = new File(filePath);
            } else {
                filePath = Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + "Arcvale";
                saveDir = new File(filePath);
            }
            if (!saveDir.exists()) {
                // mkdir creates only the last path level, so the Arcvale folder is made only if
                // its parent already exists.
                saveDir.mkdir();
            }
        } else {
            saveDir = Utils.getApp().getFilesDir();
        }
        return saveDir;
    }

    /**
     * 下载图片到相册或私有文件夹
     * @param url 图片地址
     * @param granted 是否授权
     */
    public static void downloadImage(String url, TipsView tv, Boolean granted) throws Exception {
        // granted is a boxed Boolean and is unboxed here, so it must be non-null.
        if (granted) {
            try {
                if (TextUtils.isEmpty(url)) {
                    SimpleToast.showLong(R.string.image_url_empty);
                    return;
                }
                if (!url.startsWith("http://")
                        && !url.startsWith("https://")) {
                    SimpleToast.showLong(R.string.only_support_network_pictures);
                    return;
                }
                // A UUID with its hyphens removed gives a 32-character hex name with no extension.
                // The extension is added in DownloadCallback.completed once the headers are known.
                String fileName = UUID.randomUUID().toString().replaceAll("-", "");

                // Progress callbacks come at most every 500 ms. A file already fully downloaded
                // under the same name counts as completed without being fetched again.
                DownloadTask task = new DownloadTask.Builder(url, getSaveDirectory())
                        .setFilename(fileName)
                        .setMinIntervalMillisCallbackProcess(500)
                        .setPassIfAlreadyCompleted(true)
                        .build();

                // The task runs asynchronously, and each call gets a new callback, so stored
                // headers never leak between downloads.
                task.enqueue(new DownloadCallback());
            }
            catch (Exception e) {
            }
        } else {
            SimpleToast.showShort(R.string.permission_denied);
        }
        // This is reached after an enqueue, a caught exception or a denial. The two invalid-URL
        // returns above exit before it, so they leave the tips view as it was.
        tv.hide();
    }

    /**
     * Only started, error, connectEnd and completed act. responseHeaders is written by connectEnd
     * and read by completed, and it stays null if completed fires without a connection, in which
     * case no extension is added.
     */
    public static class DownloadCallback extends DownloadListener3 {
        public Map<String, List<String>> responseHeaders;

        @Override
        public void started(@NonNull DownloadTask task) {
            SimpleToast.showShort(R.string.start_downloading);
        }

        @Override
        public void canceled(@NonNull DownloadTask task) {
        }

        @Override
        public void error(@NonNull DownloadTask task, @NonNull Exception e) {
            SimpleToast.showShort(e.getMessage());
        }

        @Override
        public void warn(@NonNull DownloadTask task) {
        }

        @Override
        public void completed(@NonNull DownloadTask task) {
            // Without a file there is nothing to rename or scan.
            if(task.getFile() == null)
                return;

            String ext = getImageExtension(responseHeaders);
            File saveFile = task.getFile();

            if(!TextUtils.isEmpty(ext))
            {
                // FileUtils.rename takes only a new name within the same directory. On success the
                // path is rebuilt by appending the extension, for example .../Arcvale/ab12 becomes
                // .../Arcvale/ab12.png. On failure the extensionless file is kept and reported.
                String fileName = task.getFilename() + ext;
                if (FileUtils.rename(task.getFile(), fileName))
                    saveFile = new File(task.getFile().getAbsoluteFile() + ext);
            }
            // 1、把图片路径插入到图库
            // 2、文件通知
            Uri photoUri = Uri.fromFile(saveFile);
            // The scan broadcast makes the gallery index the new file so it shows in the album.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, photoUri);
            Utils.getApp().sendBroadcast(intent);
            SimpleToast.showLong(Utils.getApp().getString(R.string.save_directory)+saveFile.getAbsolutePath());
        }

        @Override
        public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
        }

        @Override
        public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
        }

        @Override
        public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
        }

        @Override
        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            super.connectEnd(task, blockIndex, responseCode, responseHeaderFields);
            // connectEnd can fire once per block, so the headers from the latest connection are
            // the ones kept.
            this.responseHeaders = responseHeaderFields;
            LogUtils.d(responseHeaderFields.toString());
        }
    }
    /**
     * 检查权限并保存
     * @param url 图片地址
     */
    public static void checkPermissionAndSave(FragmentActivity activity, TipsView tv, String url, View v) {
        StatisticsUtils.buryPoint("click_app_colg_Image_Save");

        // The tips view appears only when read permission is currently denied, even though the
        // request below is for write permission.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)
            tv.show();

        // observeOn switches to the main executor, so downloadImage, with its toasts and tips
        // view, runs on the UI thread.
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(activity)))
                .subscribe(granted -> {
                    ImageSaver.downloadImage(url, tv, granted);
                });
    }

    /**
     * 显示图片 Dialog
     *
     * @param activity 当前 Activity
     * @param url      原图 url
     */
    @SuppressLint("CheckResult")
    public static void showImageDialog(FragmentActivity activity, String url) {
        View found = activity.findViewById(android.R.id.content);
        // If the content frame is absent, the overlay is added to the window's decor view instead.
        final ViewGroup content = (ViewGroup) (found == null ? activity.getWindow().getDecorView() : found);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.chat_image_dialog, content, false);
        // mutate gives this view its own drawable state, so setting full opacity does not change
        // other views sharing the same background.
        v.getBackground().mutate().setAlpha(255);
        // Tapping anywhere on the overlay removes it from the content view.
        v.setOnClickListener(view -> content.removeView(v));
        content.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView view = v.findViewById(R.id.photo);

        MyImageLoader.load(view, url);
        View btn = v.findViewById(R.id.save);
        TipsView tv = v.findViewById(R.id.tv);
        // This text is what the tips view shows while storage permission is being requested.
        tv.setTips("“ Arcvale 玩家社区”想访问您的照片",
                "授权后用于上传本地相册的图片到Arcvale或将图片保存到本地相册");
        btn.setOnClickListener(clickedView -> {
            checkPermissionAndSave(activity, tv, url, clickedView);
        });
    }

    /**
     * 预览图片
     * @param url 图片地址
     * @param index 所在的图片组位置
     */
    @SuppressLint("CheckResult")
    public static void previewImage(FragmentActivity activity, List<String> url, int index, String preUrl) {
        // An empty list is ignored, and an out-of-range index falls back to the first image, for
        // example index 5 with three URLs becomes 0.
        if (url == null || url.size() == 0) return;
        if (index >= url.size() || index < 0) index = 0;

        ImagePreview.getInstance()
                .setFolderName("arcvale")
                .setContext(activity)
                .setImageList(url)
                .setIndex(index)
                .setShowIndicator(true)
                .start();
    }

    /**
     * 预览图片
     * @param url 图片地址
     * @param originUrl 原图地址
     * @param index 所在的图片组位置
     */
    @SuppressLint("CheckResult")
    public static void previewImages(FragmentActivity activity, List<String> url, List<String> originUrl, int index, String preUrl) {
        if (url == null || url.size() == 0) return;
        if (index >= url.size() || index < 0) index = 0;

        ImagePreview.getInstance()
                .setFolderName("arcvale")
                .setContext(activity)
                .setImageList(url, originUrl)
                .setIndex(index)
                .setShowIndicator(true)
                .start();
    }


}
