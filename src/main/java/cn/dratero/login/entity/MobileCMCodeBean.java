/*
 * Parcelable pair of mobile and cmcode strings that can travel in an Intent or Bundle;
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package cn.dratero.login.entity;

import android.os.Parcel;
import android.os.Parcelable;

// 手机登录相关bean
public class MobileCMCodeBean implements Parcelable {
    private String mobile;
    private String cmcode;

    /**
     * Android requires this public static CREATOR on a Parcelable; it rebuilds each item through
     * the Parcel constructor.
     */
    public static final Creator<MobileCMCodeBean> CREATOR = new Creator<MobileCMCodeBean>() {
        @Override
        public MobileCMCodeBean createFromParcel(Parcel source) {
            return new MobileCMCodeBean(source);
        }

        @Override
        public MobileCMCodeBean[] newArray(int size) {
            return new MobileCMCodeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as mobile then cmcode, the order the Parcel constructor reads; either value may
        // be null.
        dest.writeString(this.mobile);
        dest.writeString(this.cmcode);
    }

    public MobileCMCodeBean() {
    }

    public String getCmcode() {
        return cmcode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setCmcode(String cmcode) {
        this.cmcode = cmcode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public MobileCMCodeBean(Parcel in) {
        this.mobile = in.readString();
        this.cmcode = in.readString();
    }
}
