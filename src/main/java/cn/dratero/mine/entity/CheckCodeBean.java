/*
 * Carries a mobile number together with the tmp_token, mcode and timeOut values that go with a
 * check code, as plain fields with getters and setters.
 */
package cn.dratero.mine.entity;

/**
 * des:验证码实体类
 */
public class CheckCodeBean
{
    private String mobile;//手机号码
    private String tmp_token;
    /**
     * An int that stays 0 when never set; nothing here gives it a unit.
     */
    private int timeOut;
    private String mcode;

    public String getMcode()
    {
        return mcode;
    }

    public String getMobile()
    {
        return mobile;
    }

    public int getTimeOut()
    {
        return timeOut;
    }

    public String getTmp_token()
    {
        return tmp_token;
    }

    public void setMcode(String mcode)
    {
        this.mcode = mcode;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public void setTimeOut(int timeOut)
    {
        this.timeOut = timeOut;
    }

    public void setTmp_token(String tmp_token)
    {
        this.tmp_token = tmp_token;
    }

    @Override
    public String toString()
    {
        // tmp_token is left out of this text, and mcode is printed without quotes, unlike mobile.
        return "CheckCodeBean{" +
                "mobile='" + mobile + '\'' +
                ", timeOut=" + timeOut +
                ", mcode=" + mcode +
                '}';
    }
}
