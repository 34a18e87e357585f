package app.event;

/**
 * Posted by a list of the community tab (type = its index) when it scrolls past one screen
 * (isTop) or back; the main tab then shows "back to top".
 */
public class FollowStateEvent {

    public final int type;

    public final boolean isTop;

    public FollowStateEvent(int type, boolean isTop) {
        this.type = type;
        this.isTop = isTop;
    }
}
