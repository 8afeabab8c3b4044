/*
 * Immutable pair of a text to match and the click listener that AgreementText attaches to it.
 */
package app.agreement;

import android.view.View;

public final class AgreementSpan {
    public final View.OnClickListener listener;
    public final String text;

    public AgreementSpan(String t, View.OnClickListener l) {
        this.text = t;
        this.listener = l;
    }
}
