package upload;

import app.cache2.CopyableVector;
import auth.AuthConfig;
import model.PolicyEntry;

/**
 * State of a block upload: one PolicyEntry per block, finished by "mkfile" with their contexts.
 */
public final class ItemSession extends AuthConfig {
    public final CopyableVector items = new CopyableVector();
    public final long sourceSize;

    public ItemSession(long sourceSize) {
        this.sourceSize = sourceSize;
    }

    public long fileSize() {
        return sourceSize;
    }

    public long size() {
        return sourceSize;
    }

    /** Ready to finish once every block has its context. */
    public boolean isReady() {
        if (items.isEmpty()) {
            return false;
        }
        for (Object item : items.snapshot()) {
            String context = ((PolicyEntry) item).description;
            if (context == null || context.length() == 0) {
                return false;
            }
        }
        return true;
    }
}
