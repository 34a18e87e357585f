package app.model;

/**
 * Sticky: asks the screen to show the tricks dialog.
 */
public class ColgTricksEvent {
}
