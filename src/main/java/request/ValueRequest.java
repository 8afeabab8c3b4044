package request;

/**
 * Asks a cached value loader for one value; the value source it is handed to decides how the value
 * is read.
 */
public interface ValueRequest {
}
