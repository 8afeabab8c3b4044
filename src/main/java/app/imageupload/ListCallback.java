/*
 * Receives the finished image list; error handling defaults to doing nothing.
 */
package app.imageupload;

import java.util.ArrayList;

public interface ListCallback {
    void onComplete(ArrayList images);

    default void onError(String msg) {}
}
