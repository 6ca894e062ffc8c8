/*
 * Checked exception carrying a message and an optional detail. The one-argument constructor leaves
 * detail null.
 */
package app.sync2;

public final class SyncException extends Exception {
    public final String detail;
    public final String message;

    public SyncException(String message, String detail) {
        super(message);
        this.message = message;
        this.detail = detail;
    }

    public SyncException(String message) {
        super(message);
        this.message = message;
        this.detail = null;
    }
}
