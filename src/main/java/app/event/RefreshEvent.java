package app.event;

/**
 * Sticky-cleared and posted when the discovery page is refreshed; the recommend list reloads.
 */
public class RefreshEvent {
}
