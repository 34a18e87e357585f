/*
 * Holds one report reason as an id and message text, plus a mutable selected flag for marking
 * which reason is chosen.
 */
package cn.dratero.mine.entity;

public class AccuseReasonBean
{
    private String id;
    private String message;
    private boolean selected;
    public String getId()
    {
        return id;
    }

    public String getMessage()
    {
        return message;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    @Override
    public String toString()
    {
        // selected is left out of this text, so two beans that differ only in selection print the
        // same.
        return "AccuseReasonBean{" +
                "id='" + id + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
