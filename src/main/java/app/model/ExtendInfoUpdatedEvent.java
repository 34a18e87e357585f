package app.model;

/**
 * Posted after the app extend info was stored again.
 */
public class ExtendInfoUpdatedEvent {
}
