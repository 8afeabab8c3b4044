package storage;

import java.util.HashMap;
import java.util.Map;

/**
 * Options of one upload: custom variables ("x:" keys) and metadata ("x-qn-meta-" keys) taken from
 * the given params, the MIME type, whether the body's CRC32 is checked, the progress handler and
 * the cancel signal (request; null when the upload cannot be canceled).
 */
public final class RequestSession {
    public final HashMap customVars;
    public final HashMap metaData;
    public final String mimeType;
    public final boolean checkCrc;
    public final ResponseHandler progressHandler;
    public final Object request;

    public RequestSession(HashMap params, String mimeType, boolean checkCrc, ResponseHandler progressHandler, Object cancelSignal) {
        HashMap vars = new HashMap();
        HashMap meta = new HashMap();
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                String key = (String) e.getKey();
                if (key != null && e.getValue() != null && key.startsWith("x:")) {
                    vars.put(key, e.getValue());
                } else if (key != null && e.getValue() != null && key.startsWith("x-qn-meta-")) {
                    meta.put(key, e.getValue());
                }
            }
        }
        this.customVars = vars;
        this.metaData = meta;
        this.mimeType = mimeType != null && mimeType.length() != 0 ? mimeType : "application/octet-stream";
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.request = cancelSignal;
    }
}
