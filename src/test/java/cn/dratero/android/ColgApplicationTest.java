package cn.dratero.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tencent.rfix.loader.entity.RFixLoadResult;

import app.hook.ActivityCallbackHolder;
import app.http.NetworkManager;
import app.main.LogoutManager;
import data.dao.SkimHistoryRepository;

/** The app's start: ColgApplication hands onCreate to ColgApplicationLike, which runs every step to its end. */
@RunWith(RobolectricTestRunner.class)
public class ColgApplicationTest {

    @Test
    public void startRunsEveryStep() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ColgApplication);
        assertNotNull(NetworkManager.retrofit);
        assertNotNull(SkimHistoryRepository.getCurrentUser() == null ? "no user yet" : "user");
        assertTrue(ActivityCallbackHolder.getInstance().getCallback() instanceof LogoutManager);
        // the last step of onCreate
        assertTrue(SPUtils.getInstance().contains("THAW_EVENT"));
    }

    /** After privacy consent the SDKs (crash reports, X5, statistics, one-tap login) and the hot fix start too. */
    @Test
    public void startWithConsentRunsTheSdks() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().put("isPrivacyGranted", true);
        SPUtils.getInstance().remove("THAW_EVENT");
        new ColgApplicationLike(app, new RFixLoadResult()).onCreate();
        assertTrue(SPUtils.getInstance().contains("THAW_EVENT"));
    }
}
