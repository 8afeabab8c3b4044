package statusbar;

import android.content.Context;

import coroutine.context.CoroutineContext;
import coroutine.context.EmptyCoroutineContext;
import coroutine.context.FoldOperation;

/**
 * Status-bar height, together with the small string helpers of the uploader and the plus of the
 * app's coroutine contexts that were merged into this class.
 */
public final class StatusBarUtils {

    /** Height of the system status bar in pixels, 0 when the platform does not define one. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String join(String separator, String[] parts) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(parts[i]);
        }
        return builder.toString();
    }

    /** The text as the uploader logs it: null becomes "". */
    public static String check(String text) {
        return text == null ? "" : text;
    }

    /** The same as check, under the name the upload steps use. */
    public static String refresh(String text) {
        return check(text);
    }

    public static String applyTransparent(String text) {
        return check(text);
    }

    /** context added to self: elements of context replace those with the same key, the trailing element stays last. */
    public static CoroutineContext preparePath(CoroutineContext self, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return self;
        }
        return (CoroutineContext) context.fold(self, new FoldOperation(1));
    }
}
