/*
 * Drives each login-related view model (phone, name, SMS code, register, bind, reset, complete
 * info) through its command against a freshly started TestServer, then reads the view model's
 * LiveData answer. The public static helpers await, until, ui, newMobile and avatarFile pump the
 * Robolectric main looper so posted results arrive, and the other test classes reuse them. The
 * recorder interceptor captures each request's "act" form value into acts, so a test can check the
 * order in which the server was called. tearDown closes the opened activities and removes the
 * recorder, so it never leaks into the shared NetworkManager list used by later tests.
 */
package cn.dratero.login.viewmodel;

import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.appcompat.app.AppCompatActivity;
import app.http.NetworkManager;
import app.dialog2.LoginNavigator;
import app.qq.QqLogin;
import io.reactivex.observers.TestObserver;
import session.UserSessionManager;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import com.luck.picture.lib.entity.LocalMedia;
import cn.dratero.android.TestServer;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.mine.entity.MobileCMCodeBean;
import forumserver.ForumServer;
import okhttp3.Interceptor;

/** The login, register, bind and reset forms' view models, each against the forum server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Form "act" values in the order the requests were sent; filled by recorder and read by
     * smsCodeLoginFetchesTokenFirst.
     */
    private final List<String> acts = new ArrayList<>();
    /**
     * Reads the request body into a buffer only to inspect it, then passes the untouched request
     * on with chain.proceed, so the call itself is unchanged.
     */
    private final Interceptor recorder = chain -> {
        okio.Buffer body = new okio.Buffer();
        // Requests without a body, such as plain GETs, leave the buffer empty, so readUtf8 gives
        // an empty string and nothing is recorded.
        if (chain.request().body() != null) chain.request().body().writeTo(body);
        String form = body.readUtf8();
        // For a body "mod=x&act=getToken&y=1", at points at "act=", substring(at + 4) is
        // "getToken&y=1", and split("&")[0] keeps "getToken"; bodies without "act=" give -1 and
        // are skipped.
        int at = form.indexOf("act=");
        if (at >= 0) acts.add(form.substring(at + 4).split("&")[0]);
        return chain.proceed(chain.request());
    };

    @After
    public void tearDown() {
        // Finishes the activities the tests opened, so no screen carries into the next test.
        forum.ui.CommunityTabTest.closeAll();
        // NetworkManager.interceptors is static, so the recorder must be removed here or it would
        // keep recording in later tests.
        NetworkManager.interceptors.remove(recorder);
    }

    /**
     * Observes forever, idles the main looper for up to 10 seconds until a new value arrives, and
     * returns the last new one; it fails with "no answer" if none comes.
     */
    public static <T> T await(LiveData<T> data) {
        // a value already held (an earlier answer) is not the awaited one
        T before = data.getValue();
        List<T> seen = new ArrayList<>();
        // Compares by reference, so the same held object re-delivered on subscription is ignored,
        // while an equal but new object still counts as an answer.
        Observer<T> observer = value -> {
            if (value != before) seen.add(value);
        };
        data.observeForever(observer);
        // The 10-second wall-clock deadline bounds the loop when the view model never posts.
        long until = System.currentTimeMillis() + 10_000L;
        while (seen.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The observer is removed before asserting, so a failed wait leaves no forever-observer
        // attached to the LiveData.
        data.removeObserver(observer);
        assertTrue("no answer", !seen.isEmpty());
        // If several values arrive within one idle pass, only the latest is returned.
        return seen.get(seen.size() - 1);
    }

    /** What BaseActivity does with a screen's view model first: makes its dialog events (showDialog posts to them). */
    public static void ui(BaseViewModel vm) {
        // Only calls the getters; the returned events are not used here.
        vm.getUC().getShowDialogEvent();
        vm.getUC().getDismissEvent();
    }

    /**
     * Builds an 11-digit number starting with 138 that differs between calls, so each test
     * registers an unused phone.
     */
    public static String newMobile() {
        // The remainder keeps 8 digits and %08d zero-pads them: a nanoTime of 12345678901234 gives
        // 78901234 and thus 13878901234, while a remainder of 42 gives 13800000042.
        return "138" + String.format("%08d", System.nanoTime() % 100_000_000L);
    }

    /**
     * Code 100000 is the success code these tests expect; the server's msg is the assertion
     * message, so a failure shows why the server refused.
     */
    private static void assertLoggedIn(String uid, BaseResponse<UserBean> response) {
        assertEquals(response.msg, 100000L, (long) response.code);
        assertEquals(uid, response.data.getUid());
    }

    @Test
    public void phoneAndPasswordLogin() {
        // Each test starts the server replacement itself and adds its own users before using a
        // view model.
        ForumServer server = TestServer.start();
        String mobile = newMobile();
        String uid = server.addUser("phone" + mobile, "secret1", mobile);
        MobileLoginVM vm = new MobileLoginVM();
        ui(vm);
        vm.phoneNum.set(mobile);
        vm.password.set("secret1");
        // runAction fires the same command the login button is bound to.
        vm.loginOnClickCommand.runAction();
        BaseResponse<UserBean> response = await(vm.userBeanLiveData);
        assertLoggedIn(uid, response);

        // what the screen then does: LoginNavigator saves the session and closes the login screens with RESULT_OK
        Activity screen = opened(Robolectric.buildActivity(Activity.class).setup());
        LoginNavigator.onLoginSuccess(screen, response.data);
        // Waits for the login screen to close before its result code and started intent are
        // inspected.
        until(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getNextStartedActivity().getBooleanExtra("loginSuccess", false));
        // The session saved by onLoginSuccess is read back through UserSessionManager and must be
        // the logged-in user.
        TestObserver<UserBean> current = UserSessionManager.getInstance().loadCurrentUser().test();
        until(() -> current.valueCount() > 0);
        assertEquals(uid, current.values().get(0).getUid());
    }

    /**
     * Like await but without an assertion: on timeout it simply returns after 10 seconds, and the
     * caller's next assertion reports the failure.
     */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void nameAndPasswordLoginWithoutQuestion() {
        ForumServer server = TestServer.start();
        // nanoTime makes the name unique, so reruns against the same server do not collide with an
        // earlier user.
        String name = "name" + System.nanoTime();
        // Empty mobile: this account is reached only by name and password.
        String uid = server.addUser(name, "secret1", "");
        NameLoginVM vm = new NameLoginVM();
        ui(vm);
        vm.username.set(name);
        vm.password.set("secret1");
        vm.loginOnClickCommand.runAction();
        assertLoggedIn(uid, await(vm.userBeanLiveData));
    }

    @Test
    public void smsCodeLoginFetchesTokenFirst() {
        ForumServer server = TestServer.start();
        NetworkManager.interceptors.add(recorder);
        // The recorder is already in NetworkManager.interceptors when initNetwork runs, and acts
        // is read at the end of this test.
        NetworkManager.initNetwork();
        String mobile = newMobile();
        String uid = server.addUser("code" + mobile, "secret1", mobile);
        CodeLoginVM vm = new CodeLoginVM();
        ui(vm);
        vm.phoneNum.set(mobile);
        vm.getCodeOnClickCommand.runAction();
        assertEquals(100000L, (long) await(vm.checkCodeLiveData).code);
        // The server replacement gives out the code it sent to this mobile, standing for the SMS
        // the user would read.
        vm.code.set(server.smsCode(mobile));
        vm.loginOnClickCommand.runAction();
        assertLoggedIn(uid, await(vm.userBeanLiveData));
        // Both indexOf calls must find their act: if getToken is missing it gives -1 and fails,
        // and if checkMobileCode is missing its -1 is below any getToken position and also fails;
        // for acts [getToken, sendCode, checkMobileCode], 0 is less than 2 and it passes.
        assertTrue(acts.toString(), acts.indexOf("getToken") >= 0 && acts.indexOf("getToken") < acts.indexOf("checkMobileCode"));
    }

    /** Registering checks the SMS code and gets the cmcode the account's completion (or binding) then uses. */
    private MobileCMCodeBean register(ForumServer server, String mobile) {
        RegisterVM vm = new RegisterVM();
        ui(vm);
        vm.phoneNum.set(mobile);
        // Calls getCode directly rather than through a command, then waits for the code check
        // answer before entering the code.
        vm.getCode();
        assertEquals(100000L, (long) await(vm.checkCodeLiveData).code);
        vm.code.set(server.smsCode(mobile));
        vm.loginOnClickCommand.runAction();
        BaseResponse<MobileCMCodeBean> response = await(vm.registerBeanMutableLiveData);
        assertEquals(response.msg, 100000L, (long) response.code);
        // The returned bean's cmcode is what BindVM and CompleteInfoVM read from mobileCMCodeBean,
        // so callers assign it before their own commands.
        assertNotNull(response.data.getCmcode());
        return response.data;
    }

    @Test
    public void registerThenBindAnOldAccount() {
        ForumServer server = TestServer.start();
        String name = "old" + System.nanoTime();
        String uid = server.addUser(name, "secret1", "");
        String mobile = newMobile();
        BindVM vm = new BindVM();
        ui(vm);
        // The registration result must be in place before the bind command runs, because binding
        // carries the registered phone's cmcode.
        vm.mobileCMCodeBean = register(server, mobile);
        vm.username.set(name);
        vm.password.set("secret1");
        vm.loginOnClickCommand.runAction();
        assertLoggedIn(uid, await(vm.userBeanMutableLiveData));

        // the phone now logs in to the old account
        MobileLoginVM login = new MobileLoginVM();
        ui(login);
        login.phoneNum.set(mobile);
        login.password.set("secret1");
        login.loginOnClickCommand.runAction();
        assertLoggedIn(uid, await(login.userBeanLiveData));
    }

    @Test
    public void resetPasswordThenLogInWithIt() {
        ForumServer server = TestServer.start();
        String mobile = newMobile();
        String uid = server.addUser("reset" + mobile, "secret1", mobile);
        ForgetSecretVM vm = new ForgetSecretVM();
        ui(vm);
        vm.phoneNum.set(mobile);
        vm.getCodeOnClickCommand.runAction();
        assertEquals(100000L, (long) await(vm.checkCodeLiveData).code);
        // The new password is set before the code, and both are read when resetOnClickCommand
        // runs.
        vm.password.set("newsecret");
        vm.code.set(server.smsCode(mobile));
        vm.resetOnClickCommand.runAction();
        assertEquals(100000L, (long) await(vm.userBeanMutableLiveData).code);

        MobileLoginVM login = new MobileLoginVM();
        ui(login);
        login.phoneNum.set(mobile);
        login.password.set("newsecret");
        login.loginOnClickCommand.runAction();
        assertLoggedIn(uid, await(login.userBeanLiveData));
    }

    @Test
    public void completeANewAccountWithAnUploadedAvatar() throws Exception {
        ForumServer server = TestServer.start();
        String mobile = newMobile();
        CompleteInfoVM vm = new CompleteInfoVM();
        ui(vm);
        vm.mobileCMCodeBean = register(server, mobile);
        LocalMedia avatar = new LocalMedia();
        avatar.setPath(avatarFile().getPath());
        vm.upload(Collections.singletonList(avatar));
        // The first state change may be LOADING; in that case the next one is awaited, and it must
        // be SUCCESS.
        int state = await(vm.state);
        if (state == CompleteInfoVM.LOADING) state = await(vm.state);
        assertEquals(CompleteInfoVM.SUCCESS, state);
        until(() -> vm.avatarPath != null); // the path is set just after SUCCESS is posted

        // The modulo keeps at most nine digits after "new", so the name stays short while
        // remaining unique between runs.
        String name = "new" + System.nanoTime() % 1_000_000_000L;
        vm.username.set(name);
        vm.password.set("secret1");
        vm.CompleteOnClickCommand.runAction();
        BaseResponse<UserBean> response = await(vm.userBeanMutableLiveData);
        assertEquals(response.msg, 100000L, (long) response.code);
        assertEquals(name, response.data.getUsername());
        // The avatar URL the server reports must contain the path the upload produced.
        assertTrue(response.data.getAvatar(), response.data.getAvatar().contains(vm.avatarPath));

        // CompleteInfoActivity then goes home with the new account's session
        Activity screen = opened(Robolectric.buildActivity(Activity.class).setup());
        LoginNavigator.navigateToHome(screen, response.data);
        until(screen::isFinishing);
        // HOME_ACTIVITY names the class navigateToHome starts.
        assertEquals(LoginNavigator.HOME_ACTIVITY, shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void qqLoginWithoutQqEndsInTheFailureToast() {
        // No QQ client is present under Robolectric, so the login cannot reach QQ.
        AppCompatActivity activity = opened(Robolectric.buildActivity(AppCompatActivity.class).setup());
        List<String> unionIds = new ArrayList<>();
        // The callback only records the union id, so any call to it would show up as a non-empty
        // list.
        QqLogin.loginQq(activity, (openId, accessToken, unionId, pf) -> unionIds.add(unionId));
        // Runs the posted toast and callbacks before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(unionIds.isEmpty());
        // The failure path ends in this toast text and not in the callback.
        assertEquals("QQ不可用", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The temp file holds only the four-byte PNG signature start, which is enough to be handled as
     * a .png upload in these tests.
     */
    public static File avatarFile() throws Exception {
        File file = File.createTempFile("avatar", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        return file;
    }
}
