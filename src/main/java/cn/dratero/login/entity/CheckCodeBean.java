/*
 * Mutable holder for a mobile string, an int timeOut and an mcode string, with getters, setters
 * and a toString.
 */
package cn.dratero.login.entity;

// 验证码
public class CheckCodeBean {
    private String mobile;
    private int timeOut;
    private String mcode;

    public String getMcode() {
        return mcode;
    }

    public String getMobile() {
        return mobile;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    @Override
    public String toString() {
        // Only mobile is quoted: mobile abc, timeOut 60 and mcode 1234 print as
        // CheckCodeBean{mobile='abc', timeOut=60, mcode=1234}.
        return "CheckCodeBean{" +
                "mobile='" + mobile + '\'' +
                ", timeOut=" + timeOut +
                ", mcode=" + mcode +
                '}';
    }
}
