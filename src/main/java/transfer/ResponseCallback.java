package transfer;

import transport.SuccessListener;

/**
 * Completion handler of one HTTP call of the uploader's client; it gets the same response, segment
 * and body as the transaction that made the call.
 */
public interface ResponseCallback extends SuccessListener {
}
