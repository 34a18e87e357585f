/*
 * Holds one entry of a liked-posts list, with every server value kept as a string plus a page
 * number, so a list adapter, a pager and thread-opening code can all use the same object.
 * Instances cross component boundaries through Android's Parcel mechanism: writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. getItemType turns the string type into a view type of 0 or 1 for a
 * multi-item adapter. The ThreadInfo methods are aliases onto tid and jumpPostUrl rather than
 * separate storage.
 */
package cn.dratero.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.dratero.base.entity.Pager;
import cn.dratero.base.entity.ThreadInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ThumbsUpBean implements MultiItemEntity, Pager, ThreadInfo {
    /**
     * Rebuilds instances through the Parcel constructor, so any field added to writeToParcel must
     * also be read there at the same position.
     */
    public static final Parcelable.Creator<ThumbsUpBean> CREATOR = new Parcelable.Creator<ThumbsUpBean>() {
        @Override
        public ThumbsUpBean createFromParcel(Parcel in) {
            return new ThumbsUpBean(in);
        }

        @Override
        public ThumbsUpBean[] newArray(int size) {
            return new ThumbsUpBean[size];
        }
    };
    private String tid;
    private String pid;
    private String authorid;
    private String type;
    private String add_time;
    private String os_type;
    private String subject;
    private String author;
    private String post;
    private String post_url;
    private String post_author;
    private String url;
    private String replies;
    private String dateline;
    private String message;
    /**
     * Starts as an empty string rather than null, and backs getPostUrl and setPostUrl. It is
     * separate from post_url, which has its own accessors and is never read by the ThreadInfo
     * methods.
     */
    private String jumpPostUrl = "";
    /**
     * Page number used by getPage and setPage, and the only non-string field; it is written and
     * read last in the parcel.
     */
    private int index;

    public ThumbsUpBean() {
    }

    /**
     * The write order here is a contract with the Parcel constructor. Swapping two writeString
     * calls would not fail, but would silently swap the two values on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tid);
        dest.writeString(this.pid);
        dest.writeString(this.authorid);
        dest.writeString(this.type);
        dest.writeString(this.add_time);
        dest.writeString(this.os_type);
        dest.writeString(this.subject);
        dest.writeString(this.author);
        dest.writeString(this.post);
        dest.writeString(this.post_url);
        dest.writeString(this.post_author);
        dest.writeString(this.url);
        dest.writeString(this.replies);
        dest.writeString(this.dateline);
        dest.writeString(this.message);
        dest.writeString(this.jumpPostUrl);
        dest.writeInt(this.index);
    }

    /**
     * Reads strings in exactly the order writeToParcel wrote them, followed by the int page, so
     * the two methods must be changed together.
     */
    public ThumbsUpBean(Parcel in) {
        this.tid = in.readString();
        this.pid = in.readString();
        this.authorid = in.readString();
        this.type = in.readString();
        this.add_time = in.readString();
        this.os_type = in.readString();
        this.subject = in.readString();
        this.author = in.readString();
        this.post = in.readString();
        this.post_url = in.readString();
        this.post_author = in.readString();
        this.url = in.readString();
        this.replies = in.readString();
        this.dateline = in.readString();
        this.message = in.readString();
        this.jumpPostUrl = in.readString();
        this.index = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorid() {
        return authorid;
    }

    public String getDateline() {
        return dateline;
    }

    /**
     * Maps the type string onto view type 0 or 1, and any other input falls back to 0. For
     * example, "1" gives 1, "0" gives 0, "-1" gives 0, and "7" gives 0. A null or non-numeric type
     * such as "abc" makes parseInt throw NumberFormatException, which is caught and also gives 0.
     */
    @Override
    public int getItemType() {
        int intType;
        try {
            intType = Integer.parseInt(getType());
            if (intType == -1) {
                intType = 0;
            }
        } catch (NumberFormatException e) {
            intType = 0;
        }
        // Values outside 0 and 1 collapse to 0, so the adapter only ever sees those two types even
        // if the server sends a new code.
        return (intType == 0 || intType == 1) ? intType : 0;
    }

    public String getJumpPostUrl() {
        return jumpPostUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getOs_type() {
        return os_type;
    }

    @Override
    public int getPage() {
        return index;
    }

    public String getPid() {
        return pid;
    }

    public String getPost() {
        return post;
    }

    /**
     * Delegates to getTid, so the ThreadInfo thread id and tid are the same field.
     */
    @Override
    public String getPostTid() {
        return getTid();
    }

    /**
     * Returns jumpPostUrl, not post_url, so callers using ThreadInfo get whatever was stored
     * through setPostUrl or setJumpPostUrl.
     */
    @Override
    public String getPostUrl() {
        return jumpPostUrl;
    }

    public String getPost_author() {
        return post_author;
    }

    public String getPost_url() {
        return post_url;
    }

    public String getReplies() {
        return replies;
    }

    public String getSubject() {
        return subject;
    }

    public String getTid() {
        return tid;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setJumpPostUrl(String jumpPostUrl) {
        this.jumpPostUrl = jumpPostUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOs_type(String os_type) {
        this.os_type = os_type;
    }

    @Override
    public void setPage(int index) {
        this.index = index;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPost(String post) {
        this.post = post;
    }

    @Override
    public void setPostTid(String tid) {
        this.setTid(tid);
    }

    /**
     * Writes the same field as setJumpPostUrl; the later of the two calls wins.
     */
    @Override
    public void setPostUrl(String postUrl) {
        this.jumpPostUrl = postUrl;
    }

    public void setPost_author(String post_author) {
        this.post_author = post_author;
    }

    public void setPost_url(String post_url) {
        this.post_url = post_url;
    }

    public void setReplies(String replies) {
        this.replies = replies;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "ThumbsUpBean{" +
                "tid='" + tid + '\'' +
                ", pid='" + pid + '\'' +
                ", authorid='" + authorid + '\'' +
                ", type='" + type + '\'' +
                ", add_time='" + add_time + '\'' +
                ", os_type='" + os_type + '\'' +
                ", subject='" + subject + '\'' +
                ", author='" + author + '\'' +
                ", post='" + post + '\'' +
                ", post_url='" + post_url + '\'' +
                ", post_author='" + post_author + '\'' +
                ", url='" + url + '\'' +
                ", replies='" + replies + '\'' +
                ", dateline='" + dateline + '\'' +
                ", message='" + message + '\'' +
                ", jumpPostUrl='" + jumpPostUrl + '\'' +
                ", index=" + index +
                '}';
    }
}
