/*
 * Represents one reply or mention entry whose link depends on its type: TYPE_POST reads post_url,
 * TYPE_MESSAGE reads message_url, and any other type falls back to url. The overridden getPostUrl
 * and setPostUrl make that choice, while getPostTid/setPostTid map to tid and getPage/setPage to
 * pageIndex. The bean crosses Android components as a Parcel, written and read back in one fixed
 * field order. type must be set before setPostUrl for the matching link field to be filled.
 */
package cn.dratero.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.dratero.base.entity.Pager;
import cn.dratero.base.entity.ThreadInfo;

/**
 * des:回复我的实体类
 */
public class ReplyBean implements Pager,ThreadInfo
{
    /**
     * getPostUrl and setPostUrl compare type against these values. A type of 0 (TYPE_DEFAULT) or
     * any unlisted number uses url.
     */
    public static int TYPE_DEFAULT = 0;//默认type
    public static int TYPE_POST = 1;//回复type
    public static int TYPE_MESSAGE = 2;//@type

    /**
     * Defaults to 0, which matches TYPE_DEFAULT, until setType or the Parcel constructor assigns
     * it.
     */
    private int type;
    private String post_url;
    private String pid;
    private String fid;
    private String tid;
    private String author;
    private String authorid;
    private String avatar;
    private String message;
    private String dateline;
    private String subject;
    /**
     * An int, unlike most fields here, and written to the parcel with writeInt.
     */
    private int isthread;
    private String post_author;
    private String post_authorid;
    private String post;
    private String url;
    private String message_url;
    private String os_type;
    private int pageIndex;

    /**
     * For example, type 1 returns post_url even when it is null and url is set. Type 2 returns
     * message_url, and type 0 or 7 returns url.
     */
    @Override
    public String getPostUrl()
    {
        if (type == TYPE_POST)
        {
            return getPost_url();
        } else if (type == TYPE_MESSAGE)
        {
            return getMessage_url();
        }
        return getUrl();
    }

    /**
     * Always writes url, and also writes post_url for TYPE_POST or message_url for TYPE_MESSAGE.
     * So after setPostUrl("x") with type 1, both post_url and url hold "x" and getPostUrl returns
     * it. Changing type afterwards does not move the value: switching to 2 makes getPostUrl return
     * message_url, which may still be null.
     */
    @Override
    public void setPostUrl(String url)
    {
        if (type == TYPE_POST)
        {
            setPost_url(url);
        }
        if (type == TYPE_MESSAGE)
        {
            setMessage_url(url);
        }
        setUrl(url);
    }

    public ReplyBean()
    {
    }

    /**
     * The write order differs from the field declaration order: fifteen strings starting with pid,
     * then the three ints isthread, pageIndex and type, then os_type. The Parcel constructor must
     * keep exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.pid);
        dest.writeString(this.fid);
        dest.writeString(this.tid);
        dest.writeString(this.author);
        dest.writeString(this.authorid);
        dest.writeString(this.avatar);
        dest.writeString(this.message);
        dest.writeString(this.dateline);
        dest.writeString(this.subject);
        dest.writeString(this.post_author);
        dest.writeString(this.post_authorid);
        dest.writeString(this.post);
        dest.writeString(this.url);
        dest.writeString(this.message_url);
        dest.writeString(this.post_url);
        dest.writeInt(this.isthread);
        dest.writeInt(this.pageIndex);
        dest.writeInt(this.type);
        dest.writeString(this.os_type);
    }

    /**
     * Mirrors writeToParcel position by position; for example, the sixteenth to eighteenth values
     * are read as ints into isthread, pageIndex and type. Reading os_type before those ints would
     * misalign everything after it.
     */
    public ReplyBean(Parcel in)
    {
        this.pid = in.readString();
        this.fid = in.readString();
        this.tid = in.readString();
        this.author = in.readString();
        this.authorid = in.readString();
        this.avatar = in.readString();
        this.message = in.readString();
        this.dateline = in.readString();
        this.subject = in.readString();
        this.post_author = in.readString();
        this.post_authorid = in.readString();
        this.post = in.readString();
        this.url = in.readString();
        this.message_url = in.readString();
        this.post_url = in.readString();
        this.isthread = in.readInt();
        this.pageIndex = in.readInt();
        this.type = in.readInt();
        this.os_type = in.readString();
    }

    /**
     * Builds each instance through the Parcel constructor, so type is restored along with the URL
     * fields and getPostUrl picks the same field after the trip.
     */
    public static final Parcelable.Creator<ReplyBean> CREATOR = new
            Parcelable.Creator<ReplyBean>()
            {
                @Override
                public ReplyBean createFromParcel(Parcel source)
                {
                    ReplyBean bean = new ReplyBean(source);
                    return bean;
                }

                @Override
                public ReplyBean[] newArray(int size)
                {
                    return new ReplyBean[size];
                }
            };

    /**
     * Returns 0, declaring that no file descriptors are in the parcel content.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getAuthor()
    {
        return author;
    }

    public String getAuthorid()
    {
        return authorid;
    }

    public String getAvatar()
    {
        return avatar;
    }

    public String getDateline()
    {
        return dateline;
    }

    public String getFid()
    {
        return fid;
    }

    public int getIsthread()
    {
        return isthread;
    }

    public String getMessage()
    {
        return message;
    }

    public String getMessage_url()
    {
        return message_url;
    }

    public String getOs_type()
    {
        return os_type;
    }

    @Override
    public int getPage()
    {

        return pageIndex;
    }

    public String getPid()
    {
        return pid;
    }

    public String getPost()
    {
        return post;
    }

    /**
     * Shares tid with getTid, so setPostTid and setTid change the same value.
     */
    @Override
    public String getPostTid()
    {
        return getTid();
    }

    public String getPost_author()
    {
        return post_author;
    }

    public String getPost_authorid()
    {
        return post_authorid;
    }

    public String getPost_url()
    {
        return post_url;
    }

    public String getSubject()
    {
        return subject;
    }

    public String getTid()
    {
        return tid;
    }

    public int getType()
    {
        return type;
    }

    public String getUrl()
    {
        return url;
    }

    public void setAuthor(String author)
    {
        this.author = author;
    }

    public void setAuthorid(String authorid)
    {
        this.authorid = authorid;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    public void setDateline(String dateline)
    {
        this.dateline = dateline;
    }

    public void setFid(String fid)
    {
        this.fid = fid;
    }

    public void setIsthread(int isthread)
    {
        this.isthread = isthread;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setMessage_url(String message_url)
    {
        this.message_url = message_url;
    }

    public void setOs_type(String os_type)
    {
        this.os_type = os_type;
    }

    @Override
    public void setPage(int page)
    {
        this.pageIndex = page;
    }

    public void setPid(String pid)
    {
        this.pid = pid;
    }

    public void setPost(String post)
    {
        this.post = post;
    }

    @Override
    public void setPostTid(String tid)
    {
        setTid(tid);
    }

    public void setPost_author(String post_author)
    {
        this.post_author = post_author;
    }

    public void setPost_authorid(String post_authorid)
    {
        this.post_authorid = post_authorid;
    }

    public void setPost_url(String post_url)
    {
        this.post_url = post_url;
    }

    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    public void setTid(String tid)
    {
        this.tid = tid;
    }

    /**
     * Changing type only changes which URL field getPostUrl and setPostUrl use; nothing is copied
     * between post_url, message_url and url.
     */
    public void setType(int type)
    {
        this.type = type;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
