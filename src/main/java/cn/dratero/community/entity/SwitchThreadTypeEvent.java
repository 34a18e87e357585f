/*
 * Event holding a topic id and a PostTypeBean, each set through setters after the empty
 * constructor. Either one stays null if the sender skips its setter.
 */
package cn.dratero.community.entity;

/**
 * 切换了帖子的类型后
 */
public class SwitchThreadTypeEvent {
    public SwitchThreadTypeEvent() {
    }

    private String topicId;
    private PostTypeBean postTypeBean;

    public PostTypeBean getPostTypeBean() {
        return postTypeBean;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setPostTypeBean(PostTypeBean postTypeBean) {
        this.postTypeBean = postTypeBean;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Includes both fields and shows the PostTypeBean through its own toString.
     */
    @Override
    public String toString() {
        return "SwitchThreadTypeEvent{" +
                "topicId='" + topicId + '\'' +
                ", postTypeBean=" + postTypeBean +
                '}';
    }
}
