package upload;

import app.cache2.CopyableVector;
import auth.AuthConfig;
import transfer.ProgressState;

/**
 * State of a multipart upload: the uploadId the server opened and one ProgressState per part,
 * finished by "complete_part" with the parts' etags.
 */
public final class PartSession extends AuthConfig {
    public String uploadId;
    public final CopyableVector parts = new CopyableVector();
    public final long sourceSize;

    public PartSession(long sourceSize) {
        this.sourceSize = sourceSize;
    }

    public long size() {
        return sourceSize;
    }

    /** Ready to finish once an upload is open and every part is done (status 4) with an etag. */
    public boolean isReady() {
        if (uploadId == null || uploadId.length() == 0 || parts.isEmpty()) {
            return false;
        }
        for (Object part : parts.snapshot()) {
            ProgressState state = (ProgressState) part;
            if (state.status != 4 || state.etag == null || state.etag.length() == 0) {
                return false;
            }
        }
        return true;
    }
}
