/*
 * Caches a row's TextView in the view tag so recycled rows skip findViewById.
 */
package app.ui.spinner;

import android.widget.TextView;

public final class SpinnerViewHolder {
    public TextView textView;

    public SpinnerViewHolder() {
    }
}
