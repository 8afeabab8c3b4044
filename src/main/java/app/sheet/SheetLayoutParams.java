/*
 * Layout parameters for a sheet child of a FrameLayout, carrying sheet settings alongside the
 * usual size and gravity. Only the (width, height) constructor fills in defaults. The XML and copy
 * constructors leave every sheet field at Java's zero values (0, false, 0.0), even when copying
 * from another SheetLayoutParams.
 */
package app.sheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class SheetLayoutParams
        extends FrameLayout.LayoutParams {

    public float expansionRatio;
    public boolean fitToContents;
    public int state;
    public boolean skipCollapsed;
    public int peekHeight;
    public boolean interactive;
    public int anchorId;
    public float hideFriction;
    public boolean hideable;
    public float slideSpeed;
    public boolean draggable;

    public SheetLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SheetLayoutParams(int i, int i2) {
        super(i, i2);
        skipCollapsed = false;
        state = 2;
        peekHeight = -2;
        fitToContents = false;
        hideFriction = 0.45f;
        hideable = true;
        slideSpeed = 0.002f;
        anchorId = 0;
        expansionRatio = 1.5f;
        draggable = false;
        interactive = true;
    }

    public SheetLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
