/*
 * List item for threads in a keyword or recommendation feed. It serves as a multi-type adapter
 * entity, as a ThreadInfo source of tid and url, and as a Pager carrying its page index.
 * getItemType turns the string listtype into one of five layout constants, and the Parcelable
 * methods copy its scalar fields in a fixed order. The nested ThreadImgsBean and SpecialListBean
 * hold the image entries and the special-topic entries. The post and page accessors required by
 * the interfaces delegate to tid, url and index.
 */
package cn.dratero.community.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.dratero.base.entity.Pager;
import cn.dratero.base.entity.ThreadInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * describeContents and writeToParcel are overrides brought in through ThreadInfo, as
 * SpecialListBean shows by overriding them with ThreadInfo as its only interface.
 */
public class KeywordThreadBean implements MultiItemEntity,ThreadInfo,Pager {
    /**
     * Layout codes returned by getItemType must stay distinct and match the values listtype
     * carries, because any listtype outside 1 to 5 is remapped to RECOMMEND_SMALL_SINGLE_THEME.
     */
    public static final int RECOMMEND_LARGE_THEME = 1;
    public static final int DAILY_TOPIC = 2;
    public static final int SPECIAL_TOPIC = 3;
    public static final int RECOMMEND_LARGE_MULTIPLE_THEME = 4;
    public static final int RECOMMEND_SMALL_SINGLE_THEME = 5;

    /**
     * Rebuilds instances through the Parcel constructor, while newArray only allocates.
     */
    public static final Parcelable.Creator<KeywordThreadBean> CREATOR = new Parcelable.Creator<KeywordThreadBean>() {
        @Override
        public KeywordThreadBean createFromParcel(Parcel source) {
            return new KeywordThreadBean(source);
        }

        @Override
        public KeywordThreadBean[] newArray(int size) {
            return new KeywordThreadBean[size];
        }
    };

    /**
     * Parses listtype on every call instead of caching it, so a later setListtype takes effect at
     * once. A null or non-numeric listtype throws inside valueOf and becomes 0, and 0 or any value
     * outside 1 to 5 then becomes 5. For example, "3" gives 3, "9" gives 5 and "abc" gives 5.
     */
    @Override
    public int getItemType() {
        // The comparisons below against int constants unbox this Integer, so they compare values,
        // not references.
        Integer integer;
        try {
            integer = Integer.valueOf(listtype);
        }catch (Exception e){
            // Catching any exception covers both null and malformed text, and the range check
            // below then chooses the fallback.
            integer = 0;
        }
        // unknown list types fall back to the small single theme
        if (integer != RECOMMEND_LARGE_THEME &&
                integer != DAILY_TOPIC &&
                integer != SPECIAL_TOPIC &&
                integer != RECOMMEND_LARGE_MULTIPLE_THEME &&
                integer != RECOMMEND_SMALL_SINGLE_THEME
                ) {
            integer = RECOMMEND_SMALL_SINGLE_THEME;
        }
        // Both branches above assign the Integer, so it is never null when unboxed here.
        return integer;
    }

    private String id;
    private String add_time;
    private String is_video;
    private String tid;
    private String fid;
    private String author;
    private String authorid;
    private String subject;
    private String dateline;
    private String lastpost;
    /**
     * Counts such as views, replies and comments are kept as strings, so parse them before any
     * arithmetic.
     */
    private String views;
    private String replies;
    private String comments;
    private String highlight;
    private String attachment;
    private String avatar;
    /**
     * Raw layout code as a string, which getItemType interprets.
     */
    private String listtype;
    private String tag;
    private String url;
    private List<ThreadImgsBean> thread_imgs;
    private List<SpecialListBean> special_list;
    /**
     * Page index exposed through Pager's getPage and setPage. It is the only int written to the
     * parcel.
     */
    private int index;

    /**
     * Leaves every string and list null and index 0 until setters or deserialization fill them.
     */
    public KeywordThreadBean() {
    }

    /**
     * This field order is the contract with the Parcel constructor. index is written between tag
     * and url, and the constructor must read it at that same point or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.add_time);
        dest.writeString(this.is_video);
        dest.writeString(this.tid);
        dest.writeString(this.fid);
        dest.writeString(this.author);
        dest.writeString(this.authorid);
        dest.writeString(this.subject);
        dest.writeString(this.dateline);
        dest.writeString(this.lastpost);
        dest.writeString(this.views);
        dest.writeString(this.replies);
        dest.writeString(this.comments);
        dest.writeString(this.highlight);
        dest.writeString(this.attachment);
        dest.writeString(this.avatar);
        dest.writeString(this.listtype);
        dest.writeString(this.tag);
        dest.writeInt(this.index);
        dest.writeString(this.url);
    }

    /**
     * Reads the fields back in writeToParcel's exact sequence, including readInt for index before
     * url. Any mismatch would put values into the wrong fields.
     */
    public KeywordThreadBean(Parcel in) {
        this.id = in.readString();
        this.add_time = in.readString();
        this.is_video = in.readString();
        this.tid = in.readString();
        this.fid = in.readString();
        this.author = in.readString();
        this.authorid = in.readString();
        this.subject = in.readString();
        this.dateline = in.readString();
        this.lastpost = in.readString();
        this.views = in.readString();
        this.replies = in.readString();
        this.comments = in.readString();
        this.highlight = in.readString();
        this.attachment = in.readString();
        this.avatar = in.readString();
        this.listtype = in.readString();
        this.tag = in.readString();
        this.index = in.readInt();
        this.url = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorid() {
        return authorid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComments() {
        return comments;
    }

    public String getDateline() {
        return dateline;
    }

    public String getFid() {
        return fid;
    }

    public String getHighlight() {
        return highlight;
    }

    public String getId() {
        return id;
    }

    public String getIs_video() {
        return is_video;
    }

    public String getLastpost() {
        return lastpost;
    }

    public String getListtype() {
        return listtype;
    }

    /**
     * Pager view of the index field, which setPage writes.
     */
    @Override
    public int getPage() {
        return index;
    }

    /**
     * The ThreadInfo accessors delegate to getTid and getUrl, so overriding those also changes
     * what the interface reports.
     */
    @Override
    public String getPostTid() {
        return getTid();
    }

    @Override
    public String getPostUrl() {
        return getUrl();
    }

    public String getReplies() {
        return replies;
    }

    public List<SpecialListBean> getSpecial_list() {
        return special_list;
    }

    public String getSubject() {
        return subject;
    }

    public String getTag() {
        return tag;
    }

    public List<ThreadImgsBean> getThread_imgs() {
        return thread_imgs;
    }

    public String getTid() {
        return tid;
    }

    public String getUrl() {
        return url;
    }

    public String getViews() {
        return views;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_video(String is_video) {
        this.is_video = is_video;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    /**
     * Changes the layout that the next getItemType call returns, since the type is not cached.
     */
    public void setListtype(String listtype) {
        this.listtype = listtype;
    }

    /**
     * Stores the page into index, which getPage returns and writeToParcel writes.
     */
    @Override
    public void setPage(int page) {
        this.index = page;
    }

    @Override
    public void setPostTid(String tid) {
        setTid(tid);
    }

    @Override
    public void setPostUrl(String url) {
        setUrl(url);
    }

    public void setReplies(String replies) {
        this.replies = replies;
    }

    public void setSpecial_list(List<SpecialListBean> special_list) {
        this.special_list = special_list;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThread_imgs(List<ThreadImgsBean> thread_imgs) {
        this.thread_imgs = thread_imgs;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViews(String views) {
        this.views = views;
    }

    /**
     * Leaves out tag, url, index and special_list, so a log line shows the remaining fields and
     * each image through ThreadImgsBean.toString.
     */
    @Override
    public String toString() {
        return "RecommendBean{" +
                "id='" + id + '\'' +
                ", add_time='" + add_time + '\'' +
                ", is_video='" + is_video + '\'' +
                ", tid='" + tid + '\'' +
                ", fid='" + fid + '\'' +
                ", author='" + author + '\'' +
                ", authorid='" + authorid + '\'' +
                ", subject='" + subject + '\'' +
                ", dateline='" + dateline + '\'' +
                ", lastpost='" + lastpost + '\'' +
                ", views='" + views + '\'' +
                ", replies='" + replies + '\'' +
                ", comments='" + comments + '\'' +
                ", highlight='" + highlight + '\'' +
                ", attachment='" + attachment + '\'' +
                ", avatar='" + avatar + '\'' +
                ", listtype='" + listtype + '\'' +
                ", thread_imgs=" + thread_imgs +
                '}';
    }

    /**
     * Image entry for a thread that holds id, tid, thread_thumb, type, sort_id and show_type as
     * unparsed strings. It has no Parcelable support of its own.
     */
    public static class ThreadImgsBean {

        private String id;
        private String tid;
        private String thread_thumb;
        private String type;
        private String sort_id;
        private String show_type;

        public String getId() {
            return id;
        }

        public String getShow_type() {
            return show_type;
        }

        public String getSort_id() {
            return sort_id;
        }

        public String getThread_thumb() {
            return thread_thumb;
        }

        public String getTid() {
            return tid;
        }

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public void setSort_id(String sort_id) {
            this.sort_id = sort_id;
        }

        public void setThread_thumb(String thread_thumb) {
            this.thread_thumb = thread_thumb;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "ThreadImgsBean{" +
                    "id='" + id + '\'' +
                    ", tid='" + tid + '\'' +
                    ", thread_thumb='" + thread_thumb + '\'' +
                    ", type='" + type + '\'' +
                    ", sort_id='" + sort_id + '\'' +
                    ", show_type='" + show_type + '\'' +
                    '}';
        }
    }

    /**
     * Special-topic entry that is a ThreadInfo and is parcelled through its own CREATOR. The data
     * keys id, subject and tid are bound to idX, subjectX and tidX through SerializedName.
     */
    public static class SpecialListBean implements ThreadInfo {
        @SerializedName("id")
        private String idX;
        @SerializedName("subject")
        private String subjectX;
        @SerializedName("tid")
        private String tidX;
        private String thread_img;
        private String sort_id;
        private String url;

        public SpecialListBean() {
        }

        public String getIdX() {
            return idX;
        }

        /**
         * Returns tidX, the field bound to the "tid" key, so callers that treat entries as
         * ThreadInfo get the same identifier the data holds.
         */
        @Override
        public String getPostTid() {
            return getTidX();
        }

        @Override
        public String getPostUrl() {
            return getUrl();
        }

        public String getSort_id() {
            return sort_id;
        }

        public String getSubjectX() {
            return subjectX;
        }

        public String getThread_img() {
            return thread_img;
        }

        public String getTidX() {
            return tidX;
        }

        public String getUrl() {
            return url;
        }

        public void setIdX(String idX) {
            this.idX = idX;
        }

        @Override
        public void setPostTid(String tid) {
            setTidX(tid);
        }

        @Override
        public void setPostUrl(String url) {
            setUrl(url);
        }

        public void setSort_id(String sort_id) {
            this.sort_id = sort_id;
        }

        public void setSubjectX(String subjectX) {
            this.subjectX = subjectX;
        }

        public void setThread_img(String thread_img) {
            this.thread_img = thread_img;
        }

        public void setTidX(String tidX) {
            this.tidX = tidX;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the six strings in declaration order. The Parcel constructor below reads them in
         * that order, so both must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.idX);
            dest.writeString(this.subjectX);
            dest.writeString(this.tidX);
            dest.writeString(this.thread_img);
            dest.writeString(this.sort_id);
            dest.writeString(this.url);
        }

        public SpecialListBean(Parcel in) {
            this.idX = in.readString();
            this.subjectX = in.readString();
            this.tidX = in.readString();
            this.thread_img = in.readString();
            this.sort_id = in.readString();
            this.url = in.readString();
        }

        /**
         * Parcel readers use this to rebuild entries, and it delegates to the Parcel constructor.
         */
        public static final Parcelable.Creator<SpecialListBean> CREATOR = new Parcelable.Creator<SpecialListBean>() {
            @Override
            public SpecialListBean createFromParcel(Parcel source) {
                return new SpecialListBean(source);
            }

            @Override
            public SpecialListBean[] newArray(int size) {
                return new SpecialListBean[size];
            }
        };
    }
}
