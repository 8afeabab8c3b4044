package request;

/**
 * The answer of one RequestService fetch, as the source gave it.
 */
public final class RequestResult {
    public final Object value;

    public RequestResult(Object value) {
        this.value = value;
    }
}
