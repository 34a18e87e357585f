package cn.dratero.base.util;

import android.content.Context;

/**
 * The system status bar height, in px; 0 where the system declares none.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
