package request;

import app.callback.DispatchHandler;

import java.io.IOException;

/**
 * A lookup that can be asked of several sources at once; RequestTask runs one fetch per source
 * and takes the first result.
 */
public abstract class RequestService {
    public final String[] sources;

    protected RequestService(String[] sources) {
        this.sources = sources;
    }

    public abstract RequestResult fetch(DispatchHandler handler, String type, String name) throws IOException;
}
