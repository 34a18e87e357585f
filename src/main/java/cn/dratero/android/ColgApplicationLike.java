/*
 * Application startup run through RFix's ApplicationLike delegate. onCreate sets a global RxJava
 * error toast, initializes the utility, storage, network, image and web libraries, and registers
 * activity lifecycle callbacks. It starts the third-party SDKs and RFix only after privacy consent
 * has been stored. The class also implements Coil's ImageLoaderFactory, building a loader with
 * animated image decoding. All steps of onCreate share one try block, so a failure skips every
 * step after it.
 */
package cn.dratero.android;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.os.Environment;

import cc.shinichi.library.ImagePreview;

import cn.dratero.base.exception.IgnoreThrow;
import cn.dratero.base.util.DevUtils;
import cn.dratero.base.util.SdkUtils;
import cn.dratero.base.util.SimpleToast;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.just.agentweb.AgentWebConfig;
import com.tencent.rfix.entry.DefaultRFixApplicationLike;
import com.tencent.rfix.lib.RFix;
import com.tencent.rfix.lib.RFixInitializer;
import com.tencent.rfix.lib.thread.RFixThreadPool;
import com.tencent.rfix.loader.entity.RFixLoadResult;
import com.tencent.rfix.loader.log.RFixLog;

import app.main.FollowExpandEvent;
import app.main.ImagePreviewLifecycleCallbacks;
import app.main.DailySignCallbacks;
import app.main.LogoutManager;

import app.hook.ActivityCallbackHolder;

import app.http.NetworkManager;

import app.login.remote.TokenInterceptor;

import app.draft.CommentDraftManager;

import data.dao.SkimHistoryRepository;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.ImageLoaderFactory;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;

import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;

public class ColgApplicationLike extends DefaultRFixApplicationLike implements ImageLoaderFactory {

    private static final String TAG = "ColgApplication";

    public ColgApplicationLike(Application application, RFixLoadResult loadResult) {
        super(application, loadResult);
    }

    private void initRFix() {
        RFixLog.d(TAG, "initRFix...");
        // The log implementation is set before RFixInitializer runs.
        RFixLog.setLogImpl(new RFixLogImpl());

        // 初始化 RFix（AppId、AppKey）
        RFixInitializer.initialize(this, "YOUR_RFIX_APP_ID", "YOUR_RFIX_APP_KEY");

        // 设备信息
        RFix rFix = RFix.getInstance();
        // Device identity from DevUtils is given to RFix after initialize, on the worker thread
        // started by initRFixAsync.
        rFix.setDeviceId(DevUtils.get().getSerial());
        rFix.setDeviceManufacturer(DevUtils.get().getManufacturer());
        rFix.setDeviceModel(DevUtils.get().getModel());
        File extDir = Environment.getExternalStorageDirectory();
        // RFix logs go to a LogDir folder at the root of external storage.
        rFix.setLogDir(new File(extDir, "LogDir").getAbsolutePath());
    }

    private void initRFixAsync() {
        RFixLog.d(TAG, "initRFixAsync...");
        // Runs on RFix's thread pool after a 500 ms pause, keeping patch setup off the main
        // thread. An interrupted sleep is logged and setup still goes ahead.
        RFixThreadPool.getInstance().execute(() -> {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                RFixLog.e(TAG, "initRFixAsync fail!", e);
            }
            initRFix();
        });
    }

    @Override
    public ImageLoader newImageLoader() {
        // Builds a crossfading ImageLoader on the application context whose registry holds only
        // the one decoder chosen below.
        ComponentRegistry.Builder comp = new ComponentRegistry.Builder();
        // API 28 and later decode with ImageDecoderDecoder; older versions use GifDecoder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            comp.add(new ImageDecoderDecoder(getApplication()));
        } else {
            comp.add(new GifDecoder());
        }

        return new ImageLoader.Builder(getApplication())
                .crossfade(true)
                .componentRegistry(comp.build())
                .build();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Undeliverable RxJava errors are shown as a short toast of their text instead of
            // going to RxJava's default handler, which rethrows them.
            RxJavaPlugins.setErrorHandler(e -> SimpleToast.showShort(e.toString()));
            new IgnoreThrow().init();
            // Reads utilcode's package-private UtilsActivityLifecycleImpl.INSTANCE and unregisters
            // it, so it must come after Utils.init.
            Utils.init(getApplication());
            // Reads utilcode's package-private UtilsActivityLifecycleImpl.INSTANCE and unregisters it,
            // so this must follow Utils.init.
            Object target = ReflectUtils.reflect("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
                    .field("INSTANCE")
                    .get();
            Utils.getApp().unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) target);
            // The token interceptor is appended to the shared list before initNetwork runs.
            NetworkManager.interceptors.add(new TokenInterceptor());
            SkimHistoryRepository.init(getApplication());
            CommentDraftManager.init(getApplication());
            NetworkManager.initNetwork();
            // The app ships Fresco's Java modules only (no native pipeline), so the pipeline runs on
            // Java memory and the Java transcoder.
            Fresco.initialize(getApplication(), ImagePipelineConfig.newBuilder(getApplication())
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                    .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                    .experiment().setNativeCodeDisabled(true)
                    .build(), null, false);
            // Enables AgentWeb debug mode unconditionally.
            AgentWebConfig.debug();
            // The three lifecycle callbacks are registered in this order and are therefore
            // notified in this order.
            getApplication().registerActivityLifecycleCallbacks(new DailySignCallbacks());
            getApplication().registerActivityLifecycleCallbacks(new FollowExpandEvent());
            getApplication().registerActivityLifecycleCallbacks(new ImagePreviewLifecycleCallbacks());
            ActivityCallbackHolder.getInstance().setCallback(new LogoutManager());
            ImagePreview.getInstance().setFolderName("colg");
            // The SDKs and RFix start only when the stored isPrivacyGranted flag is true, the same
            // flag SplashActivity checks. Before consent, neither runs in this process.
            if (SPUtils.getInstance().getBoolean("isPrivacyGranted", false)) {
                SdkUtils.init(getApplication());
                initRFixAsync();
            }
            // THAW_EVENT is reset to false every time the process starts.
            SPUtils.getInstance().put("THAW_EVENT", false);
        } catch (Exception e) {
            // An exception here is only printed: the remaining setup steps are skipped and the app
            // keeps running.
            e.printStackTrace();
        }
    }
}
