package app.model;

/**
 * Sticky: the privacy settings changed, so pages resync their cookies.
 */
public class PrivacyEvent {
}
