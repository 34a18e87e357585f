// Stand-in for the hot-fix SDK's singleton: keeps the device details the app sets; nothing is sent anywhere.
package com.tencent.rfix.lib;

public final class RFix {

    private static final RFix INSTANCE = new RFix();

    private String deviceId;
    private String deviceManufacturer;
    private String deviceModel;
    private String logDir;

    private RFix() {
    }

    public static RFix getInstance() {
        return INSTANCE;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }
}
