package app.model;

/**
 * Asks the main screen to refresh the discovery tab's count.
 */
public class DiscoveryCountEvent {
}
