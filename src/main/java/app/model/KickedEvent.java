package app.model;

/**
 * Posted by ApiResponseInterceptor on code 210002: the session is no longer valid.
 */
public class KickedEvent {
}
