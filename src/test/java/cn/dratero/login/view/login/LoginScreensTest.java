/*
 * Drives the login-related activities through Robolectric. Each test builds a screen, types into
 * its binding's fields and taps its buttons, idling the main looper so data binding and the view
 * model can react. Codes sent by SMS are read back from the forum server, and until polls each
 * condition that settles later. Results are checked on the activity's finishing state, the next
 * intent it started, toasts, dialogs and the user saved by UserSessionManager. After each test,
 * every opened activity is closed through CommunityTabTest.closeAll.
 */
package cn.dratero.login.view.login;

import static cn.dratero.login.viewmodel.LoginJobsTest.until;
import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ActivityBindBinding;
import app.databinding.CodeLoginBinding2;
import app.databinding.CompleteInfoBinding;
import app.databinding.ForgetSecretBinding;
import app.databinding.LoginBinding;
import app.databinding.MobileLoginBinding;
import app.databinding.RegisterBinding2;
import app.dialog2.LoginNavigator;
import app.dialog2.ModifyQuestionDialog;
import cn.dratero.login.view.register.RegisterActivity;
import cn.dratero.login.view.register.info.BindOldInfoActivity;
import cn.dratero.login.view.register.info.CompleteInfoActivity;
import cn.dratero.login.view.reset.ForgetSecretActivity;
import cn.dratero.login.viewmodel.LoginJobsTest;
import forumserver.ForumServer;
import cn.dratero.android.TestServer;
import cn.dratero.android.wxapi.WXEntryActivity;
import cn.dratero.login.FlutterLoginActivity;
import cn.dratero.base.entity.UserBean;
import io.reactivex.observers.TestObserver;
import session.UserSessionManager;

/** The login screens, typed into and tapped, against the forum server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    /** The session is saved and the login screens close (the phone screen is told loginSuccess). */
    static void assertLoggedIn(Activity screen, String uid) {
        // Polls until the screen is finishing and has started its next activity, so the intent
        // read below is never missing.
        until(() -> screen.isFinishing() && shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The intent's string form is the failure message, so a wrong target shows in the report.
        assertTrue(String.valueOf(next), next.getBooleanExtra("loginSuccess", false));
        // The saved session is read through a TestObserver and polled until it emits; only the
        // first user it emits is compared.
        TestObserver<UserBean> current = UserSessionManager.getInstance().loadCurrentUser().test();
        until(() -> current.valueCount() > 0);
        assertEquals(uid, current.values().get(0).getUid());
    }

    @Test
    public void nameLogin() {
        TestServer.start();
        NameLoginActivity screen = opened(Robolectric.buildActivity(NameLoginActivity.class).setup());
        // A preset account on the server answers to this name and password, and its uid is "2".
        screen.binding.usernameInput.setText("alice");
        screen.binding.passwordInput.setText("alice123");
        ((LoginBinding) screen.binding).loginButton2.performClick();
        assertLoggedIn(screen, "2");
    }

    /** Types into a field and lets the binding hand the text to the view model. */
    static void type(EditText field, String text) {
        field.setText(text);
        // Idling the main looper runs the posted work, so the binding hands the text to the view
        // model before the next step reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(android.view.View button) {
        button.performClick();
        // Idling after the click lets the click's posted work start before the caller polls or
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nameLoginWithASecurityQuestion() {
        TestServer.start();
        // The modulo keeps nine digits, so nanoTime 12345678901234 gives asker678901234, a name
        // new to the server.
        String name = "asker" + System.nanoTime() % 1_000_000_000L;
        // logIn makes this user the current session, so the dialog below sets the question on this
        // account; its uid is what the later login must report.
        String uid = TestServer.logIn(name);
        // the question is set in account and security's dialog
        AppCompatActivity host = opened(Robolectric.buildActivity(AppCompatActivity.class).setup());
        ModifyQuestionDialog dialog = ModifyQuestionDialog.newInstance();
        dialog.show(host.getSupportFragmentManager());
        // The looper is idled so the dialog's view exists before requireView is called.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) dialog.requireView().findViewById(cn.dratero.android.R.id.question)).setSelection(2);
        type(dialog.requireView().findViewById(cn.dratero.android.R.id.answer), "Ann");
        dialog.requireView().findViewById(cn.dratero.android.R.id.next).performClick();
        until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        NameLoginActivity screen = opened(Robolectric.buildActivity(NameLoginActivity.class).setup());
        type(screen.binding.usernameInput, name);
        type(screen.binding.passwordInput, "secret1");
        screen.binding.questionSpinner.setSelection(2);
        // A wrong answer comes first. It must end in the error toast and leave the screen open,
        // and only then does the right answer log in.
        type(screen.binding.answerInput, "Bob");
        tap(((LoginBinding) screen.binding).loginButton2);
        until(() -> "安全提问回答错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        type(screen.binding.answerInput, "Ann");
        tap(((LoginBinding) screen.binding).loginButton2);
        assertLoggedIn(screen, uid);
    }

    @Test
    public void phoneLogin() {
        TestServer.start();
        // what MainActivity stores from the server's settings: the phone screen shows its own form
        SPUtils.getInstance("flutter").put("flutter_login_enable", false);
        MobileLoginActivity screen = opened(Robolectric.buildActivity(MobileLoginActivity.class).setup());
        type(screen.binding.phoneInput, "13800000002");
        type(screen.binding.passwordInput, "bob12345");
        tap(((MobileLoginBinding) screen.binding).loginButton);
        assertLoggedIn(screen, "3");
    }

    @Test
    public void smsCodeLogin() {
        ForumServer server = TestServer.start();
        String mobile = LoginJobsTest.newMobile();
        // The new number is tied to an account, so code login finds a user whose uid is known.
        String uid = server.addUser("sms" + mobile, "secret1", mobile);
        CodeLoginActivity screen = opened(Robolectric.buildActivity(CodeLoginActivity.class).setup());
        type(screen.binding.phoneInput, mobile);
        tap(((CodeLoginBinding2) screen.binding).btnGetCode);
        // The request for the code finishes later, so the test polls until the server has stored a
        // code for this number, then types that code in.
        until(() -> server.smsCode(mobile) != null);
        type(screen.binding.codeInput, server.smsCode(mobile));
        tap(((CodeLoginBinding2) screen.binding).btnLogin);
        assertLoggedIn(screen, uid);
    }

    /** The register screen: code for a new number, checked, opens the info completion with its cmcode. */
    static Intent register(ForumServer server, String mobile) {
        RegisterActivity screen = opened(Robolectric.buildActivity(RegisterActivity.class).setup());
        type(screen.binding.phoneInput, mobile);
        tap(screen.binding.codeButton);
        until(() -> server.smsCode(mobile) != null);
        type(screen.binding.codeInput, server.smsCode(mobile));
        tap(((RegisterBinding2) screen.binding).loginButton);
        // A one-element array lets the lambda keep the intent, since a lambda can only capture
        // effectively final locals. The assignment inside the condition saves the intent as soon
        // as one is started.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(CompleteInfoActivity.class.getName(), next[0].getComponent().getClassName());
        // The intent carries what the info screen needs from the registration, so callers build
        // CompleteInfoActivity with it.
        return next[0];
    }

    @Test
    public void registerRowsHandTheirFieldsToTheirValues() {
        TestServer.start();
        RegisterActivity screen = opened(Robolectric.buildActivity(RegisterActivity.class).setup());
        RegisterBinding2 binding = (RegisterBinding2) screen.binding;
        // Each row's first child is its EditText. Typing there must land in phoneNum and code,
        // which shows that the row fields are the ones bound.
        type((EditText) binding.phoneLayout.getChildAt(0), "13800000009");
        type((EditText) binding.codeLayout.getChildAt(0), "123456");
        assertEquals("13800000009", screen.viewModel.phoneNum.get());
        assertEquals("123456", screen.viewModel.code.get());
    }

    static void assertHome(Activity screen, String username) {
        // The account was just made and its uid is not known to the test, so the saved session is
        // matched by username and the next screen by the home activity's class name.
        until(screen::isFinishing);
        assertEquals(LoginNavigator.HOME_ACTIVITY, shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        TestObserver<UserBean> current = UserSessionManager.getInstance().loadCurrentUser().test();
        until(() -> current.valueCount() > 0);
        assertEquals(username, current.values().get(0).getUsername());
    }

    @Test
    public void registerAndCompleteInfo() throws Exception {
        ForumServer server = TestServer.start();
        Intent complete = register(server, LoginJobsTest.newMobile());
        CompleteInfoActivity screen = opened(Robolectric.buildActivity(CompleteInfoActivity.class, complete).setup());
        // the avatar: the picker's pick goes to the upload stand-in
        tap(screen.binding.avatarImage);
        // The avatar tap starts the picker for a result. The test answers with one LocalMedia
        // pointing at the file from LoginJobsTest.avatarFile.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        LocalMedia avatar = new LocalMedia();
        avatar.setPath(LoginJobsTest.avatarFile().getPath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(avatar))));
        // avatarPath is set only once the picked file has been handled, so the form is filled
        // after that.
        until(() -> screen.viewModel.avatarPath != null);
        String name = "reg" + System.nanoTime() % 1_000_000_000L;
        type(screen.binding.usernameEdit, name);
        type(screen.binding.secretEdit, "secret1");
        tap(((CompleteInfoBinding) screen.binding).completeButton);
        assertHome(screen, name);
        TestObserver<UserBean> current = UserSessionManager.getInstance().loadCurrentUser().test();
        until(() -> current.valueCount() > 0);
        // The saved user's avatar URL must contain the path the view model kept.
        assertTrue(current.values().get(0).getAvatar().contains(screen.viewModel.avatarPath));
    }

    @Test
    public void registerThenBindOldAccount() {
        ForumServer server = TestServer.start();
        String name = "bindold" + System.nanoTime() % 1_000_000_000L;
        // An existing account without a mobile number is the one the new registration is bound to.
        server.addUser(name, "secret1", "");
        CompleteInfoActivity complete = opened(Robolectric.buildActivity(CompleteInfoActivity.class,
                register(server, LoginJobsTest.newMobile())).setup());
        tap(complete.binding.bindOldButton);
        // The bind button starts BindOldInfoActivity, and its intent is passed on unchanged to
        // build that screen.
        Intent bind = shadowOf(complete).getNextStartedActivity();
        BindOldInfoActivity screen = opened(Robolectric.buildActivity(BindOldInfoActivity.class, bind).setup());
        type(screen.binding.usernameEdit, name);
        type(screen.binding.secretEdit, "secret1");
        tap(((ActivityBindBinding) screen.binding).bindButton);
        assertHome(screen, name);
    }

    @Test
    public void forgetPassword() {
        ForumServer server = TestServer.start();
        String mobile = LoginJobsTest.newMobile();
        server.addUser("forget" + mobile, "secret1", mobile);
        ForgetSecretActivity screen = opened(Robolectric.buildActivity(ForgetSecretActivity.class).setup());
        type(screen.binding.phoneEdit, mobile);
        tap(((ForgetSecretBinding) screen.binding).tvGetCode);
        until(() -> server.smsCode(mobile) != null);
        type(screen.binding.codeEdit, server.smsCode(mobile));
        type(screen.binding.secretEdit, "newsecret");
        tap(((ForgetSecretBinding) screen.binding).tvReset);
        until(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // the new password logs in
        NameLoginActivity login = opened(Robolectric.buildActivity(NameLoginActivity.class).setup());
        type(login.binding.usernameInput, "forget" + mobile);
        type(login.binding.passwordInput, "newsecret");
        tap(((LoginBinding) login.binding).loginButton2);
        until(login::isFinishing);
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsCodeLoginOfANewNumberGoesToCompleteInfo() {
        ForumServer server = TestServer.start();
        // The number has no account, so code login does not log in; it opens CompleteInfoActivity
        // with a MobileCMCodeBean that holds the number.
        String mobile = LoginJobsTest.newMobile();
        CodeLoginActivity screen = opened(Robolectric.buildActivity(CodeLoginActivity.class).setup());
        type(screen.binding.phoneInput, mobile);
        tap(((CodeLoginBinding2) screen.binding).btnGetCode);
        until(() -> server.smsCode(mobile) != null);
        type(screen.binding.codeInput, server.smsCode(mobile));
        tap(((CodeLoginBinding2) screen.binding).btnLogin);
        until(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CompleteInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mobile, next.<cn.dratero.mine.entity.MobileCMCodeBean>getParcelableExtra("mobileCMCodeBean").getMobile());
    }

    /** What the QQ service answers for a QQ account new to the forum: complete info makes its account. */
    @Test
    public void qqLoginOfANewQqAccountCompletesInfo() {
        TestServer.start();
        NameLoginActivity screen = opened(Robolectric.buildActivity(NameLoginActivity.class).setup());
        // The listener is called directly with onUnionId, as if the QQ service had answered. The
        // nanoTime in the openid makes the QQ account new, so the flow goes to info completion.
        new NameLoginActivity.NameLoginRequestListener(screen, screen.viewModel, screen.qqObserver, screen.userBeanObserver)
                .onUnionId("openid" + System.nanoTime(), "access", "7776000", "union");
        until(screen::isFinishing);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        CompleteInfoActivity complete = opened(Robolectric.buildActivity(CompleteInfoActivity.class, intent).setup());
        String name = "qq" + System.nanoTime() % 1_000_000_000L;
        type(complete.binding.usernameEdit, name);
        type(complete.binding.secretEdit, "secret1");
        tap(((CompleteInfoBinding) complete.binding).completeButton);
        assertHome(complete, name);
    }

    @Test
    public void qqEntryWithoutQqEndsInItsToast() {
        // No server is started here. A tap on the QQ icon ends in the fixed toast, and the screen
        // stays open.
        NameLoginActivity screen = opened(Robolectric.buildActivity(NameLoginActivity.class).setup());
        screen.binding.otherLogin.qqIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("QQ不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void oneTapLogin() {
        TestServer.start();
        // the carrier service is not there: the phone screen falls back to the Flutter login
        SPUtils.getInstance("flutter").put("flutter_login_enable", true);
        MobileLoginActivity phone = opened(Robolectric.buildActivity(MobileLoginActivity.class).setup());
        until(phone::isFinishing);
        assertEquals(FlutterLoginActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());

        // a carrier token that vouches for alice's number logs her in
        Intent intent = new Intent().putExtra("token", "13800000001").putExtra("carrier", "1");
        // The token's number is the preset account's, so the login reports uid "2" as in
        // nameLogin.
        RichAuthLoginActivity screen = opened(Robolectric.buildActivity(RichAuthLoginActivity.class, intent).setup());
        assertLoggedIn(screen, "2");
    }

    @Test
    public void oneTapLoginOfAnAccountBeingDeletedWithdrawsTheDeletionOnConfirm() {
        ForumServer server = TestServer.start();
        String mobile = LoginJobsTest.newMobile();
        String name = "leaving" + mobile;
        String uid = server.addUser(name, "secret1", mobile);
        // setDuringCancel marks the account as pending deletion, so the carrier login shows a
        // ConfirmDialog before it finishes.
        server.setDuringCancel(name, true);
        Intent intent = new Intent().putExtra("token", mobile).putExtra("carrier", "1");
        RichAuthLoginActivity screen = opened(Robolectric.buildActivity(RichAuthLoginActivity.class, intent).setup());
        until(() -> ShadowDialog.getLatestDialog() instanceof app.dialog2.ConfirmDialog);
        // Clicking the dialog's confirm view lets the login go on and save the session.
        ShadowDialog.getLatestDialog().findViewById(cn.dratero.android.R.id.confirm).performClick();
        assertLoggedIn(screen, uid);
    }

    @Test
    public void wechatAuthAnswerGoesToTheFlutterLogin() {
        // A cancelled WeChat auth answer still makes the entry screen finish and open the Flutter
        // login.
        WXEntryActivity screen = opened(Robolectric.buildActivity(WXEntryActivity.class).setup());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        screen.onResp(resp);
        assertTrue(screen.isFinishing());
        assertEquals(FlutterLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @After
    public void close() {
        // Every activity the test opened is closed, so none carries into the next test.
        forum.ui.CommunityTabTest.closeAll();
    }
}
