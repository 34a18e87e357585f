/*
 * Mutable holder that pairs a bid string with its content text. Both fields are public and also
 * reachable through getters and setters, and the no-argument constructor leaves both null.
 */
package cn.dratero.community.entity;

public class ContentTableItem {
    public String bid;

    public String content;

    public ContentTableItem() {
    }

    public ContentTableItem(String bid, String content) {
        this.bid = bid;
        this.content = content;
    }

    public String getBid() {
        return bid;
    }

    public String getContent() {
        return content;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
