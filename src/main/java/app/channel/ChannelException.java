/*
 * Checked exception that carries only a message string.
 */
package app.channel;

public final class ChannelException extends Exception {

    public ChannelException(String message) {
        super(message);
    }
}
