package cn.dratero.base.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * @description 帖子评论草稿 数据库表
 */
@Entity
public class CommentDraftBean {
    /**
     * Integer rather than int, so a new draft can leave id null and let Room assign the key on
     * insert. Setting an existing id targets that row instead.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String content;
    private String uid;
    private String tid;
    private String pid;
    private String uName;

    public String getContent() {
        return content;
    }

    public Integer getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getTid() {
        return tid;
    }

    public String getUName() {
        return uName;
    }

    public String getUid() {
        return uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUName(String uName) {
        this.uName = uName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "CommentDraftBean{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", uid='" + uid + '\'' +
                ", tid='" + tid + '\'' +
                ", pid='" + pid + '\'' +
                ", uName='" + uName + '\'' +
                '}';
    }
}
