package log;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import coroutine.context.ContextElement;
import coroutine.context.ContextKey;
import coroutine.context.CoroutineContext;
import coroutine.context.EmptyCoroutineContext;

/**
 * The app's log line, the URL-safe Base64 of upload path segments, and the get/minusKey of a
 * single coroutine context element.
 */
public final class AppLogger {
    private static final String TAG = "Caldetra";

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** URL-safe Base64 without line breaks; null encodes as the empty string. */
    public static String encodeValue(String value) {
        byte[] bytes = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static ContextElement weaveCoroutine(ContextElement element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext bindCoroutine(ContextElement element, ContextKey key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }
}
