/*
 * Stores one browsed thread per user as a Room entity whose key is the pair (tid, uid). It also
 * travels between components as a Parcelable through ThreadInfo, and serves as a multi-type list
 * item. The list fields type and headerText are neither stored in the database nor written to a
 * parcel. writeToParcel and the Parcel constructor must keep the same field order.
 */
package cn.dratero.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Entity(primaryKeys = {"tid", "uid"})
public class SkimHistoryBean implements ThreadInfo, MultiItemEntity {

    // The creator rebuilds an object through the Parcel constructor, so type and headerText come
    // back at their defaults.
    public static final Parcelable.Creator<SkimHistoryBean> CREATOR = new Parcelable.Creator<SkimHistoryBean>() {
        @Override
        public SkimHistoryBean createFromParcel(Parcel in) {
            return new SkimHistoryBean(in);
        }

        @Override
        public SkimHistoryBean[] newArray(int size) {
            return new SkimHistoryBean[size];
        }
    };
    // tid and uid together form the composite primary key, so both are marked non-null for Room.
    @NonNull
    private String tid;
    private String url;
    @NonNull
    private String uid;
    private String subject;
    private String tag;
    private String avatar;
    private String authorName;
    private Long time;
    private String comment;
    // type is not persisted and only feeds getItemType for the list adapter. It is 0 unless
    // setType is called.
    @Ignore
    private int type;
    @Ignore
    private String headerText;

    public SkimHistoryBean() {
    }

    // The reads must follow writeToParcel's order exactly. A null time was written as 0, so it
    // comes back as 0L rather than null.
    public SkimHistoryBean(Parcel in) {
        tid = in.readString();
        url = in.readString();
        uid = in.readString();
        subject = in.readString();
        tag = in.readString();
        avatar = in.readString();
        authorName = in.readString();
        time = in.readLong();
        comment = in.readString();
    }

    // Room ignores this constructor and uses the no-argument one. This constructor never sets uid,
    // so uid must be assigned before the object is inserted.
    @Ignore
    public SkimHistoryBean(String subject, String tag, String avatar, String authorname, Long posttime, String comment, String tid, String url) {
        this.subject = subject;
        this.tag = tag;
        this.avatar = avatar;
        this.authorName = authorname;
        this.time = posttime;
        this.comment = comment;
        this.tid = tid;
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tid);
        dest.writeString(url);
        dest.writeString(uid);
        dest.writeString(subject);
        dest.writeString(tag);
        dest.writeString(avatar);
        dest.writeString(authorName);
        // Unboxing a null Long would throw, so a null time is written as 0L instead. For example,
        // time == null is written as 0.
        dest.writeLong(time == null ? 0L : time);
        dest.writeString(comment);
    }

    // Returns 0 because no file descriptors are written into the parcel.
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }

    public String getHeaderText() {
        return headerText;
    }

    @Override
    public int getItemType() {
        return type;
    }

    // getPostTid and setPostTid map the ThreadInfo accessors onto the tid field. getPostUrl and
    // setPostUrl do the same for url.
    @Override
    public String getPostTid() {
        return getTid();
    }

    @Override
    public String getPostUrl() {
        return getUrl();
    }

    public String getSubject() {
        return subject;
    }

    public String getTag() {
        return tag;
    }

    public String getTid() {
        return tid;
    }

    public Long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    @Override
    public void setPostTid(String tid) {
        setTid(tid);
    }

    @Override
    public void setPostUrl(String url) {
        setUrl(url);
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    // Sets the adapter item type used by getItemType. The value is lost on parcelling and is not
    // stored by Room.
    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
