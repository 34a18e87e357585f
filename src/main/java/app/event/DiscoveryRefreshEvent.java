package app.event;

/**
 * Sticky: the discovery tab was tapped again, so its list scrolls back to the top.
 */
public class DiscoveryRefreshEvent {
}
