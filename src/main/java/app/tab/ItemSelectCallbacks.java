package app.tab;

import android.view.View;

/** Callbacks of a tab selector: the listeners told of selection, and the veto asked before a select. */
public class ItemSelectCallbacks {
    public Object selectListener;
    public Object selectCallback;

    public ItemSelectCallbacks() {
    }

    /** Answers true to stop the selection of the view at index; by default nothing is stopped. */
    public boolean vetoesSelect(View view, int index, boolean selected, boolean fromUser) {
        return false;
    }
}
