package events;

/**
 * Sticky: the community page switched to the hot tab.
 */
public class SwitchToHotEvent {
}
