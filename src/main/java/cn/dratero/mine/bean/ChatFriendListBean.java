/*
 * Holds one entry of a chat friend list as plain string fields, each read and written through a
 * matching getter and setter with no checks or conversion, so whatever text is stored comes back
 * unchanged, null included.
 */
package cn.dratero.mine.bean;

/**
 * des:消息好友列表Bean
 */
public class ChatFriendListBean
{
    /**
     * Every field is a String, including isnew and dateline, so any flag test or time comparison
     * has to parse or compare text at the caller.
     */
    private String plid;
    private String touid;
    private String tousername;
    private String avatar;
    private String isnew;
    private String last_message;
    private String dateline;

    public String getAvatar()
    {
        return avatar;
    }

    public String getDateline()
    {
        return dateline;
    }

    public String getIsnew()
    {
        return isnew;
    }

    public String getLast_message()
    {
        return last_message;
    }

    public String getPlid()
    {
        return plid;
    }

    public String getTouid()
    {
        return touid;
    }

    public String getTousername()
    {
        return tousername;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    public void setDateline(String dateline)
    {
        this.dateline = dateline;
    }

    public void setIsnew(String isnew)
    {
        this.isnew = isnew;
    }

    public void setLast_message(String last_message)
    {
        this.last_message = last_message;
    }

    public void setPlid(String plid)
    {
        this.plid = plid;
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
        // Lists all seven fields in declaration order; a null field prints as the text null rather
        // than failing.
        return "ChatFriendListBean{" +
                "plid='" + plid + '\'' +
                ", touid='" + touid + '\'' +
                ", tousername='" + tousername + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isnew='" + isnew + '\'' +
                ", last_message='" + last_message + '\'' +
                ", dateline='" + dateline + '\'' +
                '}';
    }
}
