/*
 * Models a chat conversation as a header (the other party, first_pmid and last_pmid) plus a list
 * of ChatMessageListBean items. Each item implements MultiItemEntity, so a list adapter can pick a
 * row layout from getItemType: a time row, an own-message row or a friend-message row. The two
 * time getters fall back on each other, so a view reading either one still gets a value when only
 * one of dateline and display_time is filled in.
 */
package cn.dratero.mine.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * des:聊天消息Bean
 */
public class ChatMessageBean
{
    private String touid;
    private String tousername;
    private String first_pmid;
    private String last_pmid;
    /**
     * Null until setList is called; getList hands back this same reference, so changes made
     * through it show up in this bean.
     */
    private List<ChatMessageListBean> list;

    public String getFirst_pmid()
    {
        return first_pmid;
    }

    public String getLast_pmid()
    {
        return last_pmid;
    }

    public List<ChatMessageListBean> getList()
    {
        return list;
    }

    public String getTouid()
    {
        return touid;
    }

    public String getTousername()
    {
        return tousername;
    }

    public void setFirst_pmid(String first_pmid)
    {
        this.first_pmid = first_pmid;
    }

    public void setLast_pmid(String last_pmid)
    {
        this.last_pmid = last_pmid;
    }

    public void setList(List<ChatMessageListBean> list)
    {
        this.list = list;
    }

    public void setTouid(String touid)
    {
        this.touid = touid;
    }

    public void setTousername(String tousername)
    {
        this.tousername = tousername;
    }

    @Override
    public String toString()
    {
        return "ChatMessageBean{" +
                "touid='" + touid + '\'' +
                ", tousername='" + tousername + '\'' +
                ", first_pmid='" + first_pmid + '\'' +
                ", last_pmid='" + last_pmid + '\'' +
                ", list=" + list +
                '}';
    }

    public static class ChatMessageListBean implements MultiItemEntity
    {
        /**
         * dateline and display_time are stored separately; only the getters merge them.
         */
        private String dateline;
        private String display_time;
        /**
         * A nonzero time makes the item a time row in getItemType, whatever is_mine holds.
         */
        private long time;
        private String pmid;
        private String is_mine;
        private String authorid;
        private String author;
        private String avatar;
        private String message;

        /**
         * Returns display_time only when dateline is empty (null or "") and display_time is not.
         * For example, dateline null and display_time "10:05" gives "10:05"; when both are empty,
         * the empty dateline itself comes back.
         */
        public String getDateline()
        {
            //无dateline字段值时,默认为display_time
            if(TextUtils.isEmpty(dateline) && !TextUtils.isEmpty(display_time))
            {
                return display_time;
            }

            return dateline;
        }

        /**
         * Mirror of getDateline. When both fields are set, each getter returns its own field, so
         * the two results can differ.
         */
        public String getDisplay_time()
        {
            //无display_time字段值时,默认为dateline
            if(TextUtils.isEmpty(display_time) && !TextUtils.isEmpty(dateline))
            {
                return dateline;
            }

            return display_time;
        }

        public long getTime()
        {
            return time;
        }

        /**
         * Checks time first, then is_mine. Time 0 with is_mine "1" gives 1, and time 0 with
         * is_mine "0" gives 0. A null is_mine is not equal to "0", so it counts as an own message
         * and gives 1.
         */
        @Override
        public int getItemType()
        {
            //显示时间
            if(time != 0)
            {
                return 2;
            }

            //自己发的消息
            if(! "0".equals(is_mine))
            {
                return 1;
            }

            //朋友发的消息
            return 0;
        }

        public String getPmid()
        {
            return pmid;
        }

        public String getIs_mine()
        {
            return is_mine;
        }

        public String getAuthorid()
        {
            return authorid;
        }

        public String getAuthor()
        {
            return author;
        }

        public String getAvatar()
        {
            return avatar;
        }

        public String getMessage()
        {
            return message;
        }

        public void setDateline(String dateline)
        {
            this.dateline = dateline;
        }

        public void setDisplay_time(String display_time)
        {
            this.display_time = display_time;
        }

        public void setTime(long time)
        {
            this.time = time;
        }

        public void setPmid(String pmid)
        {
            this.pmid = pmid;
        }

        public void setIs_mine(String is_mine)
        {
            this.is_mine = is_mine;
        }

        public void setAuthorid(String authorid)
        {
            this.authorid = authorid;
        }

        public void setAuthor(String author)
        {
            this.author = author;
        }

        public void setAvatar(String avatar)
        {
            this.avatar = avatar;
        }

        public void setMessage(String message)
        {
            this.message = message;
        }

        @Override
        public String toString()
        {
            // time and display_time are left out of this text.
            return "ChatMessageListBean{" +
                    "pmid='" + pmid + '\'' +
                    ", authorid='" + authorid + '\'' +
                    ", author='" + author + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", message='" + message + '\'' +
                    ", dateline='" + dateline + '\'' +
                    ", is_mine='" + is_mine + '\'' +
                    '}';
        }
    }
}
