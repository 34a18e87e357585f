/*
 * Holds one follow_status string, kept as raw text and never parsed, with public access plus a
 * getter and setter. The empty constructor leaves it null.
 */
package cn.dratero.community.entity;

public class FollowBean {

    public String follow_status;

    public FollowBean() {
    }

    public FollowBean(String follow_status) {
        this.follow_status = follow_status;
    }

    public String getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(String follow_status) {
        this.follow_status = follow_status;
    }
}
