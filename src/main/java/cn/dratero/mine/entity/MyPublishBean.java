/*
 * Holds one published-thread entry as string fields and a page index, and serves three roles. As a
 * MultiItemEntity, its item type depends on whether a cover image is present. As a ThreadInfo, its
 * post tid and url map to tid and url. As a Pager, it carries pageIndex. It writes itself to an
 * Android Parcel and is read back by its Parcel constructor, which must mirror the write order
 * field for field; CREATOR is how Android rebuilds it.
 */
package cn.dratero.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.dratero.base.entity.Pager;
import cn.dratero.base.entity.ThreadInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * des:我的发布
 */
public class MyPublishBean implements MultiItemEntity,ThreadInfo,Pager
{
    private String tid;
    private String fid;
    private String typeid;
    private String subject;
    private String replies;
    private String cover_image;
    private String dateline;
    private String views;
    private String forum_name;
    private String type_name;
    private String url;
    /**
     * Assigned only by setPage and the Parcel constructor, and travels in the parcel as the last
     * value.
     */
    private int pageIndex;

    /**
     * Leaves every string null and pageIndex 0, for callers that fill the bean through setters.
     */
    public MyPublishBean()
    {
    }

    /**
     * Writes eleven strings in declaration order, then one int. The Parcel constructor relies on
     * this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.tid);
        dest.writeString(this.fid);
        dest.writeString(this.typeid);
        dest.writeString(this.subject);
        dest.writeString(this.replies);
        dest.writeString(this.cover_image);
        dest.writeString(this.dateline);
        dest.writeString(this.views);
        dest.writeString(this.forum_name);
        dest.writeString(this.type_name);
        dest.writeString(this.url);
        dest.writeInt(this.pageIndex);
    }

    /**
     * Reads back in write order; any mismatch shifts values. For example, skipping typeid would
     * put subject's text into typeid, and so on down to url.
     */
    public MyPublishBean(Parcel in)
    {
        this.tid = in.readString();
        this.fid = in.readString();
        this.typeid = in.readString();
        this.subject = in.readString();
        this.replies = in.readString();
        this.cover_image = in.readString();
        this.dateline = in.readString();
        this.views = in.readString();
        this.forum_name = in.readString();
        this.type_name = in.readString();
        this.url = in.readString();
        this.pageIndex = in.readInt();
    }

    public static final Parcelable.Creator<MyPublishBean> CREATOR = new Parcelable.Creator<MyPublishBean>()
    {
        @Override
        public MyPublishBean createFromParcel(Parcel source)
        {
            return new MyPublishBean(source);
        }

        @Override
        public MyPublishBean[] newArray(int size)
        {
            return new MyPublishBean[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getCover_image()
    {
        return cover_image;
    }

    public String getDateline()
    {
        return dateline;
    }

    public String getFid()
    {
        return fid;
    }

    public String getForum_name()
    {
        return forum_name;
    }


    /**
     * An empty or null cover_image gives WITHOUT_COVER (1), and anything else gives WITH_COVER
     * (0). A cover_image of a single space is not empty for TextUtils.isEmpty, so it picks the
     * cover layout.
     */
    @Override
    public int getItemType()
    {
        return TextUtils.isEmpty(cover_image) ? WITHOUT_COVER : WITH_COVER;
    }

    /**
     * These are the item types a multi-type adapter receives. They must stay distinct, or entries
     * with and without a cover would map to the same layout.
     */
    public static final int WITH_COVER = 0;
    public static final int WITHOUT_COVER = 1;

    @Override
    public int getPage()
    {
        return pageIndex;
    }

    /**
     * Delegates to tid, so ThreadInfo users and setTid share one value.
     */
    @Override
    public String getPostTid()
    {
        return getTid();
    }

    /**
     * Delegates to url, so setPostUrl and setUrl change the same value.
     */
    @Override
    public String getPostUrl()
    {
        return getUrl();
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

    public String getType_name()
    {
        return type_name;
    }

    public String getTypeid()
    {
        return typeid;
    }

    public String getUrl()
    {
        return url;
    }

    public String getViews()
    {
        return views;
    }

    public void setCover_image(String cover_image)
    {
        this.cover_image = cover_image;
    }

    public void setDateline(String dateline)
    {
        this.dateline = dateline;
    }

    public void setFid(String fid)
    {
        this.fid = fid;
    }

    public void setForum_name(String forum_name)
    {
        this.forum_name = forum_name;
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

    public void setType_name(String type_name)
    {
        this.type_name = type_name;
    }

    public void setTypeid(String typeid)
    {
        this.typeid = typeid;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public void setViews(String views)
    {
        this.views = views;
    }

    @Override
    public String toString()
    {
        return "MyPublishBean{" +
                "tid='" + tid + '\'' +
                ", fid='" + fid + '\'' +
                ", typeid='" + typeid + '\'' +
                ", subject='" + subject + '\'' +
                ", replies='" + replies + '\'' +
                ", cover_image='" + cover_image + '\'' +
                ", dateline='" + dateline + '\'' +
                ", views='" + views + '\'' +
                ", forum_name='" + forum_name + '\'' +
                ", type_name='" + type_name + '\'' +
                ", url='" + url + '\'' +
                ", pageIndex=" + pageIndex +
                '}';
    }
}
