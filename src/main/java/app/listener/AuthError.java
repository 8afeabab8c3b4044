package app.listener;

/**
 * An error of a QQ connect call: code, message and detail. The same object also serves as the
 * lock of a request raced over several sources: count, result and error record their outcomes.
 */
public final class AuthError {
    public final int code;
    public final String message;
    public final Object detail;
    public int count;
    public Object result;
    public Object error;

    public AuthError(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "errorCode: " + code + ", errorMsg: " + message + ", errorDetail: " + detail;
    }
}
