package app.listener;

import android.view.View;

/** Leaves a page's full-screen (custom) view on back; customView is null while none is shown. */
public abstract class BackHandler {
    public View customView;

    public abstract void onBack();
}
