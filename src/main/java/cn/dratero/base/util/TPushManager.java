/*
 * Holds push-notification entry points for account binding, activity start and setup; every method
 * body is empty, so calls have no effect.
 */
package cn.dratero.base.util;

import android.app.Activity;
import android.content.Context;

/**
 * 推送管理类, 当前均为空实现
 */
public class TPushManager {

    public static void bindAccount(Context context, String account){

    }

    public static void delAccount(Context context, String account){

    }

    public static void onActivityStarted(Activity activity, TPushClickedListener clickedListener){

    }

    public static void init(Context context){

    }

    /**
     * Single-string callback handed to onActivityStarted, which ignores it, so it is never
     * invoked.
     */
    public interface TPushClickedListener{
        void onClickedListener(String value);

    }

}
