package nativead;

import com.qq.e.comm.util.AdError;

/** A GDT ad error as the mediation bridge passes it on (under key 50006): its code and message. */
public final class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }

    public int getCode() {
        return error == null ? -1 : error.getErrorCode();
    }

    public String getMessage() {
        return error == null ? "" : error.getErrorMsg();
    }
}
