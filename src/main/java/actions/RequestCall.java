package actions;

/**
 * A phone-rebind request of the account security page; authHolder is the AuthClientHolder that
 * holds the security page and the text-entry page to update when the rebind succeeds.
 */
public final class RequestCall {
    public final Object authHolder;

    public RequestCall(Object authHolder) {
        this.authHolder = authHolder;
    }
}
