/*
 * Holds one medal's id, image and is_select value as strings, with plain getters and setters and a
 * toString that prints all three.
 */
package cn.dratero.mine.entity;

/**
 * des:勋章实体类
 */
public class MedalBean
{
    private String medalid;
    private String image;
    /**
     * Kept as a String, so any selected check has to compare text rather than test a boolean.
     */
    private String is_select;

    public String getImage()
    {
        return image;
    }

    public String getIs_select()
    {
        return is_select;
    }

    public String getMedalid()
    {
        return medalid;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public void setIs_select(String is_select)
    {
        this.is_select = is_select;
    }

    public void setMedalid(String medalid)
    {
        this.medalid = medalid;
    }

    @Override
    public String toString()
    {
        return "MedalBean{" +
                "medalid='" + medalid + '\'' +
                ", image='" + image + '\'' +
                ", is_select='" + is_select + '\'' +
                '}';
    }
}
