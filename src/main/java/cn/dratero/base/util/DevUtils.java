/*
 * A shared singleton that reads the serial, manufacturer and model from android.os.Build.
 */
package cn.dratero.base.util;

import android.os.Build;

/**
 * Device details handed to the SDKs.
 */
public class DevUtils {

    public static final DevUtils INSTANCE = new DevUtils();

    public static DevUtils get() {
        return INSTANCE;
    }

    @SuppressWarnings("deprecation")
    public String getSerial() {
        // Build.SERIAL is deprecated; newer Android versions return Build.UNKNOWN here.
        return Build.SERIAL;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }
}
