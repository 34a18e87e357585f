/*
 * Checked exception carrying a message; ApkSignatureReader catches it and returns null.
 */
package app.channel;

public class ChannelException extends Exception {

    private static final long serialVersionUID = 1L;

    public ChannelException(String msg) {
        super(msg);
    }
}
