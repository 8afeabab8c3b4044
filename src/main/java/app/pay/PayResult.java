package app.pay;

/** Outcome of a payment: its status code and the message to show. */
public final class PayResult {
    public final String status;
    public final String message;

    public PayResult(String status, String message) {
        this.status = status;
        this.message = message;
    }
}
