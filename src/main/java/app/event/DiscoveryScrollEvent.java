package app.event;

/**
 * Posted when the discovery list scrolls past one screen (isTop) or back.
 */
public class DiscoveryScrollEvent {

    public final boolean isTop;

    public DiscoveryScrollEvent(boolean isTop) {
        this.isTop = isTop;
    }
}
