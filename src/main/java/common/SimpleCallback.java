package common;

import com.google.android.material.appbar.AppBarLayout;

/** App bar offset listener that hands each new vertical offset to onIndex. */
public abstract class SimpleCallback implements AppBarLayout.OnOffsetChangedListener {

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onIndex(verticalOffset);
    }

    public abstract void onIndex(int index);
}
