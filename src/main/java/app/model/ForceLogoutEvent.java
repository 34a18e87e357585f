package app.model;

/**
 * Posted by ApiResponseInterceptor on code 210012: the account is being cancelled.
 */
public class ForceLogoutEvent {
}
