package events;

/**
 * Posted when the community tabs are reloaded.
 */
public class RefreshTabEvent {
}
