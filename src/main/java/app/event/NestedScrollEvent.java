package app.event;

/**
 * Posted once per gesture when the community page starts scrolling up.
 */
public class NestedScrollEvent {
}
