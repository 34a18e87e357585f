/*
 * Holds seven public string fields (tid, fid, authorid, pid, dateline, status and page) with
 * matching getters and setters and no parsing or validation. Because page and dateline stay text,
 * callers must convert them before any arithmetic or ordering.
 */
package cn.dratero.community.entity;

public class ReplyPostsBean {

    public String tid;

    public String fid;

    public String authorid;

    public String pid;

    public String dateline;

    public String status;

    /**
     * Kept as text rather than an int, so "2" and "02" stay distinct values unless the caller
     * parses them.
     */
    public String page;

    public String
    getAuthorid() {
        return authorid;
    }

    public String getDateline() {
        return dateline;
    }

    public String getFid() {
        return fid;
    }

    public String getPage() {
        return page;
    }

    public String getPid() {
        return pid;
    }

    public String getStatus() {
        return status;
    }

    public String getTid() {
        return tid;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
