package cn.dratero.base.city.bean;

/**
 * 定位结果
 */
public class LocateState {
    /**
     * Codes are arbitrary and unordered, so compare only against these constants.
     */
    public static final int INIT = 999;//初始
    public static final int LOCATING = 111;//定位中
    public static final int SUCCESS = 888;//定位成功
    public static final int FAILED = 666;//定位失败
}
