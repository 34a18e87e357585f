package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.TPushManager;

import session.UserSessionManager;

/**
 * Where the login screens lead. A login saves the session and binds push to the uid, then closes
 * the login screens: the phone login screen, reopened with loginSuccess=true, reports RESULT_OK
 * to whoever asked for the login. A new or newly bound account goes home; a session that ended
 * opens the login screen again. The screens are named, not linked, the way the app's routes
 * (ARouterConstant.LOGIN_ACTIVITY) reach the login module.
 */
public class LoginNavigator {

    public static final String LOGIN_ACTIVITY = "cn.dratero.login.view.login.MobileLoginActivity";

    public static final String HOME_ACTIVITY = "cn.dratero.forum.presentation.view.MainActivity";

    public static LoginNavigator create() {
        return new LoginNavigator();
    }

    public void logout(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, LOGIN_ACTIVITY));
    }

    /**
     * Password, SMS code and QQ login.
     */
    public static void onLoginSuccess(Activity activity, UserBean user) {
        saveSession(activity, user, () -> closeLoginScreens(activity));
    }

    /**
     * Carrier one-tap login.
     */
    public static void navigate(Activity activity, UserBean user) {
        onLoginSuccess(activity, user);
    }

    /**
     * Login on the Flutter screen.
     */
    public static void navigateAfterLogin(Activity activity, UserBean user) {
        onLoginSuccess(activity, user);
    }

    /**
     * A registered, completed or bound account.
     */
    public static void navigateToHome(Activity activity, UserBean user) {
        saveSession(activity, user, () -> {
            activity.startActivity(new Intent().setClassName(activity, HOME_ACTIVITY)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            activity.finish();
        });
    }

    private static void saveSession(Activity activity, UserBean user, Runnable then) {
        Context context = activity.getApplicationContext();
        UserSessionManager.getInstance().login(user).subscribe(saved -> {
            TPushManager.bindAccount(context, saved.getUid());
            then.run();
        }, e -> SimpleToast.showShort(e.getMessage()));
    }

    private static void closeLoginScreens(Activity activity) {
        activity.setResult(Activity.RESULT_OK);
        activity.startActivity(new Intent().setClassName(activity, LOGIN_ACTIVITY)
                .putExtra("loginSuccess", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }
}
