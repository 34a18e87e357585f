package app.event;

/**
 * Posted when the PC / mobile section switch changed.
 */
public class PlatformSwitchEvent {
}
