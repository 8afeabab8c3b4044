/*
 * Deletes the recent searches through the DAO held as payload, then empties the fragment's recent
 * adapter and detaches it from the concat adapter; the fragment and DAO are kept as plain Objects
 * and only cast when clicked.
 */
package search.listener;

import android.view.View;

import com.fenvania.caldetra.datasource.room.dao.search.SearchDao;
import com.fenvania.caldetra.datasource.room.model.search.SearchRecent;
import com.fenvania.caldetra.platform.fragment.search.SearchFragment;

import java.util.List;

/**
 * Click on the recent searches' "clear" button (kind 1): every listed record is deleted and the
 * recent-searches header leaves the list.
 */
public final class RecentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public RecentClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        // target must be a SearchFragment and payload a SearchDao, or these casts throw
        // ClassCastException on the click.
        SearchFragment fragment = (SearchFragment) target;
        SearchDao dao = (SearchDao) payload;
        List<SearchRecent> items = fragment.recentAdapter.getItem();
        // A null item list skips the deletes, but the adapter is still cleared and detached.
        if (items != null) {
            for (SearchRecent item : items) {
                dao.deleteData(item.getId());
            }
        }
        fragment.recentAdapter.setItem(null);
        fragment.getConcatAdapter().detach(fragment.recentAdapter);
    }
}
