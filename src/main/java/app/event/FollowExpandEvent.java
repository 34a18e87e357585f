package app.event;

/**
 * Posted when the follow tab's expansion is switched on (checked) or off.
 */
public class FollowExpandEvent {

    public final boolean checked;

    public FollowExpandEvent(boolean checked) {
        this.checked = checked;
    }
}
