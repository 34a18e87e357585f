package app.model;

/**
 * Posted after the stored user, cookies and sign times were cleared.
 */
public class LogoutEvent {
}
