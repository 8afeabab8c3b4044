/*
 * Declares one completion callback that is handed an EventListener2.
 */
package app.cache2;

import event.EventListener2;

public interface Callback2 {
    void onComplete(EventListener2 eventListener2);
}
