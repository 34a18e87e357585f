/*
 * Holds one blocked person's uid, username, avatar and dateline, plus a page index exposed through
 * the Pager methods.
 */
package cn.dratero.mine.entity;

import cn.dratero.base.entity.Pager;

/**
 * des:屏蔽的人 Bean
 */
public class PersonBlockedBean implements Pager
{
    public PersonBlockedBean()
    {
    }

    /**
     * These fields are public, so callers can read or assign them directly as well as through the
     * setters; both paths change the same value.
     */
    public String uid;
    public String username;

    public String avatar;
    public String dateline;
    /**
     * Returned by getPage and set by setPage, but left out of toString.
     */
    public int pageIndex;

    public String getAvatar()
    {
        return avatar;
    }

    public String getDateline()
    {
        return dateline;
    }

    @Override
    public int getPage()
    {
        return pageIndex;
    }

    public String getUid()
    {
        return uid;
    }

    public String getUsername()
    {
        return username;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    public void setDateline(String dateline)
    {
        this.dateline = dateline;
    }

    @Override
    public void setPage(int page)
    {
        this.pageIndex = page;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    @Override
    public String toString()
    {
        return "PersonBlockedBean{" +
                "uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", avatar='" + avatar + '\'' +
                ", dateline='" + dateline + '\'' +
                '}';
    }
}
