/*
 * Holds the click listener for an empty-content list row and gives it value semantics based on
 * that listener alone. Two items are equal exactly when their listeners are equal or both null,
 * and the hash follows the same rule. The text returned by toString is fixed apart from the
 * listener.
 */
package app.adapter2;

import android.view.View;

public final class ContentEmptyItem {
    public View.OnClickListener clickListener;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentEmptyItem)) {
            return false;
        }
        ContentEmptyItem other = (ContentEmptyItem) obj;
        other.getClass();
        View.OnClickListener this$clickListener = this.clickListener;
        View.OnClickListener other$clickListener = other.clickListener;
        // A null listener equals only another null listener; otherwise the listener's own equals
        // decides.
        if (this$clickListener == null ? other$clickListener != null : !this$clickListener.equals(other$clickListener)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed part wraps around in int arithmetic and stays the same for every instance, so
        // only the listener term, which is 43 when null, tells items apart.
        int result = (1894479683 + 3481) * 3481;
        View.OnClickListener clickListener2 = this.clickListener;
        int listenerHash;
        if (clickListener2 == null) {
            listenerHash = 43;
        } else {
            listenerHash = clickListener2.hashCode();
        }
        return result + listenerHash;
    }

    @Override
    public final String toString() {
        return "DefaultContentEmptyAdapter.ContentEmpty(title=作者还没有留下想法哦~, resId=0, btnText=, clickListener=" + this.clickListener + ")";
    }
}
