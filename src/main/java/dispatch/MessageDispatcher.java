package dispatch;

/** Takes a message posted to it from a worker thread. */
public interface MessageDispatcher {
    void onMessage(String message);

    static void dispatch(MessageDispatcher dispatcher, String message) {
        dispatcher.onMessage(message);
    }
}
