package app.model;

/**
 * Posted after the account cancellation was withdrawn.
 */
public class CloseAccountEvent {
}
