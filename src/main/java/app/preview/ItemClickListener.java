/*
 * Handles a tap on an item according to type. Case 0 does nothing here. Case 1 updates selection
 * in the library's FlowTagLayout, working through its fields c, e, d and b. Every other type works
 * on the app's own FlowTagLayout: in mode 0 it re-runs a recent search, and in modes 1 and 2 it
 * updates tag selection. holder is the layout, data the tapped tag view and position its index.
 * Selection is written to three places in step: the layout's selectedMap, each child view's
 * selected flag, and a list of selected indices given to the selection listener when one is set.
 */
package app.preview;

import app.listener.ActionClickListener;
import app.monitor.ClickUtils;
import app.upload.MultiCallback;

import price.PriceFormatter;
import auth.AuthClientHolder;
import tagadapter.TagSelectionHolder;
import searchtag.TagSelectionListener;

import android.view.View;

import com.fenvania.caldetra.databinding.ActivitySearchBinding;
import com.fenvania.caldetra.datasource.room.model.search.SearchRecent;
import com.fenvania.caldetra.platform.activity.search.SearchActivity;
import com.fenvania.caldetra.platform.fragment.search.SearchFragment;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object holder;
    public final Object data;
    public final int position;

    public ItemClickListener(Object holder, int position, Object data, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View itemView) {
        // One counter serves every loop below; each branch runs at most one loop, so starting at 0
        // is enough.
        int j = 0;
        switch (type) {
            case 0:
                // pictureselector's own grid-item click, never built here: the served holder keeps its listener private and runs its own
                return;
            case 1:
                FlowTagLayout tagLayout = (FlowTagLayout) holder;
                int i = tagLayout.c;
                // mode 1 selects a single tag, mode 2 toggles any number of tags
                if (i != 0) {
                    View tagView = (View) data;
                    if (i == 1) {
                        if (tagLayout.e.get(position)) {
                            if (tagLayout.d) {
                                tagLayout.e.put(position, false);
                                tagView.setSelected(false);
                                List list = new ArrayList();
                                TagSelectionHolder tagSelectionHolder = tagLayout.b;
                                if (tagSelectionHolder != null) {
                                    tagSelectionHolder.selected = list;
                                }
                            }
                        } else {
                            // This loop is bounded by b.items.size(), whereas the matching loop in
                            // the default branch is bounded by the child count.
                            while (j < tagLayout.b.items.size()) {
                                tagLayout.e.put(j, false);
                                tagLayout.getChildAt(j).setSelected(false);
                                j++;
                            }
                            tagLayout.e.put(position, true);
                            tagView.setSelected(true);
                            // Collections.singletonList gives an immutable one-item list; tapping
                            // the fourth tag yields [3].
                            List singletonList = Collections.singletonList(position);
                            TagSelectionHolder tagSelectionHolder2 = tagLayout.b;
                            if (tagSelectionHolder2 != null) {
                                tagSelectionHolder2.selected = singletonList;
                            }
                        }
                    } else if (i == 2) {
                        if (tagLayout.e.get(position)) {
                            tagLayout.e.put(position, false);
                            tagView.setSelected(false);
                        } else {
                            tagLayout.e.put(position, true);
                            tagView.setSelected(true);
                        }
                        // The selection list is rebuilt by scanning every index in ascending
                        // order, so the reported indices are sorted.
                        List list2 = new ArrayList();
                        while (j < tagLayout.b.items.size()) {
                            if (tagLayout.e.get(j)) {
                                list2.add(Integer.valueOf(j));
                            }
                            j += 1;
                        }
                        TagSelectionHolder tagSelectionHolder3 = tagLayout.b;
                        if (tagSelectionHolder3 != null) {
                            tagSelectionHolder3.selected = list2;
                        }
                    }
                }
                return;
            default:
                // Every type other than 0 and 1 ends here, so holder must be the app's
                // FlowTagLayout or the cast throws.
                com.fenvania.caldetra.platform.views.flowlayout.FlowTagLayout tagLayout2 = (com.fenvania.caldetra.platform.views.flowlayout.FlowTagLayout) holder;
                int i2 = tagLayout2.mode;
                // mode 0: clicking a recent search runs that search again
                if (i2 == 0) {
                    // Without a callback the tap is dropped. The payload is read as the list of
                    // SearchRecent entries, indexed by the tapped position, and the target as the
                    // SearchFragment that owns them.
                    MultiCallback multiCallback = tagLayout2.callback;
                    if (multiCallback != null) {
                        SearchRecent recent = (SearchRecent) ((List) multiCallback.payload).get(position);
                        Object target = multiCallback.target;
                        AuthClientHolder authClientHolder = ((SearchFragment) target).loadCallback;
                        // The search runs only when the fragment has a loadCallback and the entry
                        // at that position is non-null; otherwise the tap does nothing.
                        if (authClientHolder != null && recent != null) {
                            SearchActivity searchActivity = (SearchActivity) authClientHolder.activity;
                            ((ActivitySearchBinding) searchActivity.binding).searchInput.setText(recent.getKeyword());
                            // The keyword is written into the input before the listener is fired
                            // with the search button as its view, so whatever the listener reads
                            // from the input already holds the keyword.
                            QMUIAlphaTextView qMUIAlphaTextView = ((ActivitySearchBinding) searchActivity.binding).searchButton;
                            ((ActionClickListener) authClientHolder.listener).onClick(qMUIAlphaTextView);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (i2 != 0) {
                    View tagView2 = (View) data;
                    if (i2 == 1) {
                        // Tapping a tag that is already selected clears it only when multiSelect
                        // is true; otherwise the tap is ignored and the selection stays.
                        if (tagLayout2.selectedMap.get(position)) {
                            if (tagLayout2.multiSelect) {
                                tagLayout2.selectedMap.put(position, false);
                                tagView2.setSelected(false);
                                // In mode 1 at most one tag is ever set, so clearing it leaves an
                                // empty selection.
                                List list3 = new ArrayList();
                                TagSelectionListener selectionListener = tagLayout2.selectionListener;
                                if (selectionListener != null) {
                                    selectionListener.selected = list3;
                                }
                            }
                        } else {
                            // Every tag is cleared before the tapped one is set.
                            while (j < tagLayout2.getChildCount()) {
                                tagLayout2.selectedMap.put(j, false);
                                tagLayout2.getChildAt(j).setSelected(false);
                                j++;
                            }
                            // After the clearing loop, only position is set. If index 0 was set
                            // and index 2 is tapped, only 2 stays set and [2] is reported.
                            tagLayout2.selectedMap.put(position, true);
                            tagView2.setSelected(true);
                            List singletonList2 = Collections.singletonList(position);
                            TagSelectionListener selectionListener2 = tagLayout2.selectionListener;
                            if (selectionListener2 != null) {
                                selectionListener2.selected = singletonList2;
                            }
                        }
                    } else if (i2 == 2) {
                        // Mode 2 flips only the tapped tag and leaves the others as they were.
                        if (tagLayout2.selectedMap.get(position)) {
                            tagLayout2.selectedMap.put(position, false);
                            tagView2.setSelected(false);
                        } else {
                            tagLayout2.selectedMap.put(position, true);
                            tagView2.setSelected(true);
                        }
                        List list4 = new ArrayList();
                        // Scanning every child in order keeps the list ascending. With 0 and 3
                        // set, tapping 1 reports [0, 1, 3].
                        while (j < tagLayout2.getChildCount()) {
                            if (tagLayout2.selectedMap.get(j)) {
                                list4.add(Integer.valueOf(j));
                            }
                            j += 1;
                        }
                        // With no selection listener, nobody is told of the change, but the map
                        // and the views are still updated.
                        TagSelectionListener selectionListener3 = tagLayout2.selectionListener;
                        if (selectionListener3 != null) {
                            selectionListener3.selected = list4;
                        }
                    }
                }
                return;
        }
    }
}
