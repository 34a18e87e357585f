package app.model;

/**
 * Posted when the feedback dialog is cancelled or dismissed.
 */
public class DismissDialogEvent {
}
