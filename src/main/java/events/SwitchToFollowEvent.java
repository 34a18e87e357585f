package events;

/**
 * Sticky: the community page switched to the follow tab.
 */
public class SwitchToFollowEvent {
}
