/*
 * Integer constants for the two posting modes, normal as 0 and senior as 1.
 */
package cn.dratero.community.constant;

public class PostMode {
    /**
     * 普通模式
     */
    public static final int NORMAL = 0;
    /**
     * 高级模式
     */
    public static final int SENIOR = 1;
}
