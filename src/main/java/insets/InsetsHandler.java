package insets;

import android.view.View;

import androidx.core.graphics.Insets;

/** Applies the system bar insets handed to a view. */
public interface InsetsHandler {

    default void onApplyInsets(View view, Insets insets) {
    }

    default void applyInsetsPadding(View view, Insets insets) {
        onApplyInsets(view, insets);
    }
}
