/*
 * Parcelable record of a QQ sign-in: openId, accessToken, unionId and a token, exposed both as
 * public fields and through getters and setters.
 */
package cn.dratero.login.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QQLoginBean implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor; Android looks this field up by name on
     * every Parcelable.
     */
    public static final Creator<QQLoginBean> CREATOR = new Creator<QQLoginBean>() {
        @Override
        public QQLoginBean createFromParcel(Parcel source) {
            return new QQLoginBean(source);
        }

        @Override
        public QQLoginBean[] newArray(int size) {
            return new QQLoginBean[size];
        }
    };
    public String openId;
    public String accessToken;
    public String unionId;
    public String token;

    /**
     * token is not set here and stays null until setToken or a parcel supplies it.
     */
    public QQLoginBean(String openId, String accessToken, String unionId) {
        this.openId = openId;
        this.accessToken = accessToken;
        this.unionId = unionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The written order openId, accessToken, unionId, token must equal the read order in the
        // Parcel constructor; a new field has to be added in the same place in both, or values
        // shift into the wrong fields.
        dest.writeString(this.openId);
        dest.writeString(this.accessToken);
        dest.writeString(this.unionId);
        dest.writeString(this.token);
    }

    public QQLoginBean(Parcel in) {
        this.openId = in.readString();
        this.accessToken = in.readString();
        this.unionId = in.readString();
        this.token = in.readString();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public String getToken() {
        return token;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    @Override
    public String toString() {
        // Prints every field in full, including accessToken and token, each in single quotes; a
        // null field prints as 'null'.
        return "QQLoginBean{" +
                "openId='" + openId + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", unionId='" + unionId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
