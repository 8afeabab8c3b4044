// Stand-in for the pre-AndroidX support library's ContextCompat (not served on Maven Central), which the served
// refresh-header-material 2.1.0 calls; it hands on to AndroidX's ContextCompat.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
