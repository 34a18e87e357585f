/*
 * Holds the has_new flag as text and turns it into a boolean.
 */
package cn.dratero.base.entity;

/**
 * description: 是否有新通知
 */
public class HasNotificationBean {
    private String has_new;

    public String getHas_new() {
        return has_new;
    }

    /**
     * Null or non-numeric text leaves i at 0, so "3" gives true while "0", "-1", "" and null give
     * false.
     */
    public boolean hasNew() {
        int i = 0;
        try {
            i = Integer.parseInt(has_new);
        } catch (NumberFormatException ignored) {
        }
        return i > 0;
    }

    public void setHas_new(String has_new) {
        this.has_new = has_new;
    }
}
