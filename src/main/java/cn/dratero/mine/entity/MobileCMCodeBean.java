/*
 * Pairs a mobile number with a cmcode and makes the pair Parcelable, so it can be passed between
 * Android components through a Parcel.
 */
package cn.dratero.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * des:密保实体类
 */
public class MobileCMCodeBean implements Parcelable
{
    private String mobile;
    private String cmcode;

    public MobileCMCodeBean()
    {
    }

    /**
     * Writes mobile, then cmcode. The Parcel constructor must read them in that same order, or the
     * two values swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.mobile);
        dest.writeString(this.cmcode);
    }

    public MobileCMCodeBean(Parcel in)
    {
        this.mobile = in.readString();
        this.cmcode = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<MobileCMCodeBean> CREATOR = new Parcelable.Creator<MobileCMCodeBean>()
    {
        @Override
        public MobileCMCodeBean createFromParcel(Parcel source)
        {
            return new MobileCMCodeBean(source);
        }

        @Override
        public MobileCMCodeBean[] newArray(int size)
        {
            return new MobileCMCodeBean[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getCmcode()
    {
        return cmcode;
    }

    public String getMobile()
    {
        return mobile;
    }

    public void setCmcode(String cmcode)
    {
        this.cmcode = cmcode;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }
}
