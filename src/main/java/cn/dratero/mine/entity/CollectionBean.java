/*
 * Holds one collected thread entry as string fields plus a page index, and writes itself to and
 * reads itself from an Android Parcel so it can be passed between components. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, because a Parcel is read back
 * by position; CREATOR uses that constructor to rebuild instances. The overridden
 * getPostTid/setPostTid and getPostUrl/setPostUrl route to tid and url, and getPage/setPage route
 * to pageIndex, so generic interface code and the field accessors share one value.
 */
package cn.dratero.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.dratero.base.entity.Pager;
import cn.dratero.base.entity.ThreadInfo;

/**
 * des:收藏Bean
 */
public class CollectionBean implements Pager,ThreadInfo
{
    private String add_time;
    private String tid;
    private String typeid;
    private String fid;
    private String subject;
    private String authorid;
    private String author;
    private String replies;
    private String avatar;
    private String url;
    private String alias;
    private String name;
    private String cid;
    private String cover_image;
    private String remark;

    /**
     * Assigned only by setPage and the Parcel constructor, and written to the parcel as its last
     * value.
     */
    private int pageIndex;
    /**
     * Leaves every string null and pageIndex 0, for callers that fill the bean through setters.
     */
    public CollectionBean()
    {
    }

    /**
     * Writes fifteen strings, then one int. This order is the contract the Parcel constructor
     * reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.add_time);
        dest.writeString(this.tid);
        dest.writeString(this.typeid);
        dest.writeString(this.fid);
        dest.writeString(this.subject);
        dest.writeString(this.authorid);
        dest.writeString(this.author);
        dest.writeString(this.replies);
        dest.writeString(this.avatar);
        dest.writeString(this.url);
        dest.writeString(this.alias);
        dest.writeString(this.name);
        dest.writeString(this.cid);
        dest.writeString(this.cover_image);
        dest.writeString(this.remark);
        dest.writeInt(this.pageIndex);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. A new field must be added at the
     * same position in both methods; otherwise every later value shifts into the wrong field. For
     * example, a string written after url but never read here would land in alias.
     */
    public CollectionBean(Parcel in)
    {
        this.add_time = in.readString();
        this.tid = in.readString();
        this.typeid = in.readString();
        this.fid = in.readString();
        this.subject = in.readString();
        this.authorid = in.readString();
        this.author = in.readString();
        this.replies = in.readString();
        this.avatar = in.readString();
        this.url = in.readString();
        this.alias = in.readString();
        this.name = in.readString();
        this.cid = in.readString();
        this.cover_image = in.readString();
        this.remark = in.readString();
        this.pageIndex = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<CollectionBean> CREATOR = new Parcelable.Creator<CollectionBean>()
    {
        @Override
        public CollectionBean createFromParcel(Parcel source)
        {
            return new CollectionBean(source);
        }

        @Override
        public CollectionBean[] newArray(int size)
        {
            return new CollectionBean[size];
        }
    };

    /**
     * Returns 0, declaring that no file descriptors are among the written values.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getAdd_time()
    {
        return add_time;
    }

    public String getAlias()
    {
        return alias;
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

    public String getCid()
    {
        return cid;
    }

    public String getCover_image()
    {
        return cover_image;
    }

    public String getFid()
    {
        return fid;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public int getPage()
    {
        return pageIndex;
    }

    /**
     * Shares tid with getTid, so setPostTid and setTid change the same value.
     */
    @Override
    public String getPostTid()
    {
        return getTid();
    }

    /**
     * Shares url with getUrl, so setPostUrl and setUrl change the same value.
     */
    @Override
    public String getPostUrl()
    {
        return getUrl();
    }

    public String getRemark()
    {
        return remark;
    }

    public String getReplies()
    {
        return replies;
    }

    public String getSubject()
    {
        return subject;
    }

    public String getTid()
    {
        return tid;
    }

    public String getTypeid()
    {
        return typeid;
    }

    public String getUrl()
    {
        return url;
    }

    public void setAdd_time(String add_time)
    {
        this.add_time = add_time;
    }

    public void setAlias(String alias)
    {
        this.alias = alias;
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

    public void setCid(String cid)
    {
        this.cid = cid;
    }

    public void setCover_image(String cover_image)
    {
        this.cover_image = cover_image;
    }

    public void setFid(String fid)
    {
        this.fid = fid;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public void setPage(int page)
    {
        this.pageIndex = page;
    }

    @Override
    public void setPostTid(String tid)
    {
        setTid(tid);
    }

    @Override
    public void setPostUrl(String url)
    {
        setUrl(url);
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public void setReplies(String replies)
    {
        this.replies = replies;
    }

    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    public void setTid(String tid)
    {
        this.tid = tid;
    }

    public void setTypeid(String typeid)
    {
        this.typeid = typeid;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
