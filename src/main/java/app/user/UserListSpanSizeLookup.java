/*
 * Positions 0 to 3 take one span each and every later position takes two, so position 4 returns 2.
 */
package app.user;

import androidx.recyclerview.widget.GridLayoutManager;

public final class UserListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        if (position <= 3) return 1;
        return 2;
    }
}
