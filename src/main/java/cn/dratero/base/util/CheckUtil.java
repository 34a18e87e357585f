package cn.dratero.base.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Form checks of the login and phone screens; each returns true when the input is wrong.
 */
public class CheckUtil {

    public static boolean isPhoneNumError(String phone) {
        return TextUtils.isEmpty(phone) || !RegexUtils.isMobileExact(phone);
    }

    /**
     * Logging in takes any name that was registered, so only an empty one is wrong.
     */
    public static boolean checkLoginUserNameError(String username) {
        return TextUtils.isEmpty(username) || TextUtils.isEmpty(username.trim());
    }

    /**
     * A new name must be 3 to 15 characters, without spaces.
     */
    public static boolean checkUserNameError(String username) {
        return TextUtils.isEmpty(username) || username.length() < 3 || username.length() > 15
                || username.contains(" ");
    }
}
