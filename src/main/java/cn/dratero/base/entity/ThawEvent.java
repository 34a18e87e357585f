package cn.dratero.base.entity;

/**
 * Sticky: the account is frozen (code 210014); url is the page where it can be thawed.
 */
public class ThawEvent {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
