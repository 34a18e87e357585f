package app.dialog2;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the login screen once a session ended. The screen is named, not linked, the way the app's
 * routes (ARouterConstant.LOGIN_ACTIVITY) reach the login module.
 */
public class LoginNavigator {

    public static final String LOGIN_ACTIVITY = "cn.dratero.login.view.login.MobileLoginActivity";

    public static LoginNavigator create() {
        return new LoginNavigator();
    }

    public void logout(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, LOGIN_ACTIVITY));
    }
}
