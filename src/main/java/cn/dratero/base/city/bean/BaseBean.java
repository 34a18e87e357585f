/*
 * A common response envelope whose code defaults to 0 and msg to an empty string.
 */
package cn.dratero.base.city.bean;

public class BaseBean {
    /**
     * code : 0
     * msg :
     */

    public int code = 0;
    public String msg = "";
}
