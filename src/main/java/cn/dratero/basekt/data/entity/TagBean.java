/*
 * Holds one tag's fields: ids, name, display order, icon, moderators and thread count, all as
 * strings, plus a local selection flag. It is Parcelable, so it can travel in Bundles and Intents.
 * The parcel constructor and writeToParcel must keep the same field order. toString returns only
 * the name.
 */
package cn.dratero.basekt.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TagBean extends PagerEntity implements Parcelable {

    /**
     * Parcelable requires this static CREATOR. It rebuilds items through the parcel constructor
     * and allocates arrays of the requested size.
     */
    public static final Creator<TagBean> CREATOR = new Creator<TagBean>() {
        @Override
        public TagBean createFromParcel(Parcel in) {
            return new TagBean(in);
        }

        @Override
        public TagBean[] newArray(int size) {
            return new TagBean[size];
        }
    };

    private String typeid;
    private String fid;
    private String name;
    private String displayorder;
    private String icon;
    private String moderators;
    private String thread_count;
    private boolean isSelected;

    public TagBean() {
    }

    /**
     * Reads happen in exactly the order writeToParcel writes them, so a field added or moved in
     * one method must be matched in the other or every later value shifts. Only this class's own
     * fields are read here, and nothing inherited from PagerEntity is restored.
     */
    public TagBean(Parcel in) {
        typeid = in.readString();
        fid = in.readString();
        name = in.readString();
        displayorder = in.readString();
        icon = in.readString();
        moderators = in.readString();
        thread_count = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false. Any nonzero byte reads back as
        // true.
        isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeid);
        dest.writeString(fid);
        dest.writeString(name);
        dest.writeString(displayorder);
        dest.writeString(icon);
        dest.writeString(moderators);
        dest.writeString(thread_count);
        // The byte written here pairs with the readByte at the end of the parcel constructor.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public String getDisplayorder() {
        return displayorder;
    }

    public String getFid() {
        return fid;
    }

    public String getIcon() {
        return icon;
    }

    public String getModerators() {
        return moderators;
    }

    public String getName() {
        return name;
    }

    public String getThread_count() {
        return thread_count;
    }

    public String getTypeid() {
        return typeid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDisplayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setModerators(String moderators) {
        this.moderators = moderators;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setThread_count(String thread_count) {
        this.thread_count = thread_count;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    /**
     * Returns the name alone, which is null if it was never set.
     */
    @Override
    public String toString() {
        return name;
    }
}
