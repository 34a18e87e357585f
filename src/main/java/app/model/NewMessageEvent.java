package app.model;

/**
 * Posted when the "hasNewPm" flag changes; the new value is in that preference.
 */
public class NewMessageEvent {
}
