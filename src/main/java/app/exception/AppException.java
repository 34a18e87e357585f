/*
 * Abstract IOException base shared by the app's exception types.
 */
package app.exception;

import java.io.IOException;

public abstract class AppException extends IOException {
}
