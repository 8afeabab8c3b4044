package storage;

/**
 * Progress handler of an upload's RequestSession; percent runs from 0 to 1.
 */
public interface ResponseHandler {
    void onProgress(double percent);
}
