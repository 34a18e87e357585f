package app.event;

/**
 * Sticky: the tab at position was tapped again, so its list scrolls back to the top.
 */
public class ScrollTopEvent {

    public final int position;

    public ScrollTopEvent(int position) {
        this.position = position;
    }
}
