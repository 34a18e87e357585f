package app.model;

/**
 * Posted by ApiResponseInterceptor on code 210011: the account must bind a phone.
 */
public class AccountFrozenEvent {
}
