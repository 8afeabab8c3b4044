package scroll;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns an app bar's offsets into states, told only when the state changes: 1 fully expanded,
 * 2 fully collapsed, 3 in between.
 */
public abstract class ScrollStateListener implements AppBarLayout.OnOffsetChangedListener {
    public int currentState;

    public abstract void onScrollStateChanged(int state);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int state;
        if (verticalOffset == 0) {
            state = 1;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = 2;
        } else {
            state = 3;
        }
        if (state != currentState) {
            currentState = state;
            onScrollStateChanged(state);
        }
    }
}
