package app.event;

/**
 * Posted when the current forum changed.
 */
public class ForumSwitchEvent {
}
