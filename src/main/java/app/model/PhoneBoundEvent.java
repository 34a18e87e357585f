package app.model;

/**
 * Posted after the phone number was unbound.
 */
public class PhoneBoundEvent {
}
