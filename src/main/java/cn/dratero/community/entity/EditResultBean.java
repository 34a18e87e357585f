/*
 * Parcelable carrier for five strings (url, tid, pid, alias and authorid) so they can travel
 * between Android components inside an Intent or Bundle. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, because a Parcel is read back by position. CREATOR is
 * what the framework calls to rebuild an instance.
 */
package cn.dratero.community.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EditResultBean implements Parcelable {
    private String url;
    private String tid;
    private String pid;
    private String alias;
    private String authorid;
    public EditResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.tid);
        dest.writeString(this.pid);
        dest.writeString(this.alias);
        dest.writeString(this.authorid);
    }

    /**
     * Reads in the exact order writeToParcel wrote: url, tid, pid, alias, authorid. A new field
     * must be added at the same position in both methods, or every later value lands in the wrong
     * field.
     */
    public EditResultBean(Parcel in) {
        this.url = in.readString();
        this.tid = in.readString();
        this.pid = in.readString();
        this.alias = in.readString();
        this.authorid = in.readString();
    }

    public static final Parcelable.Creator<EditResultBean> CREATOR = new Parcelable.Creator<EditResultBean>() {
        @Override
        public EditResultBean createFromParcel(Parcel source) {
            return new EditResultBean(source);
        }

        @Override
        public EditResultBean[] newArray(int size) {
            return new EditResultBean[size];
        }
    };

    public String getAlias() {
        return alias;
    }

    public String getAuthorid() {
        return authorid;
    }

    public String getPid() {
        return pid;
    }

    public String getTid() {
        return tid;
    }

    public String getUrl() {
        return url;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
