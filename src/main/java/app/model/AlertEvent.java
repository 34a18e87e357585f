package app.model;

/**
 * Posted by ApiResponseInterceptor on code 160220 with the alert text the server sent.
 */
public class AlertEvent {

    public String message;

    public AlertEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
