/*
 * Application entry that hands RFix the class name of the real application logic.
 */
package cn.dratero.android;

import com.tencent.rfix.loader.app.RFixApplication;

public class ColgApplication extends RFixApplication {

    public ColgApplication() {
        super("cn.dratero.android.ColgApplicationLike");
    }
}
