package app.widget;

import android.view.View;

/** Moves a view by offsets relative to where it was when the helper was made. */
public final class ViewOffsetHelper {
    public final View view;
    public int horizontalOffset, verticalOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void setHorizontalOffset(int offset) {
        view.offsetLeftAndRight(offset - horizontalOffset);
        horizontalOffset = offset;
    }

    public void setVerticalOffset(int offset) {
        view.offsetTopAndBottom(offset - verticalOffset);
        verticalOffset = offset;
    }
}
