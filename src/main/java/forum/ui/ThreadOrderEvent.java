package forum.ui;

/**
 * Sticky: the thread order (orderType) of the screen changed; its lists reload in the new order.
 */
public class ThreadOrderEvent {
}
