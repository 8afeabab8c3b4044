package app.scroll;

import android.content.Context;
import android.widget.OverScroller;

/** The scroller a photo fling runs on. */
public final class FlingScroller {
    public final OverScroller overScroller;

    public FlingScroller(Context context) {
        this.overScroller = new OverScroller(context);
    }
}
