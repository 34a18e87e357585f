package app.model;

/**
 * Posted when the "hasNotification" flag changes; the new value is in that preference.
 */
public class NotificationEvent {
}
