package request;

/**
 * Names the kind of an upload request (e.g. "server_config"); the request's metrics carry it.
 */
public class RequestTag {
    public Object tag;
}
