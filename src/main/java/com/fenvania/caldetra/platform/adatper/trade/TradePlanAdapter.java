/*
 * Adapter for trade plans that marks one plan as selected; selectPosition moves the mark from the
 * tracked position to a new one and redraws only those two rows.
 */
package com.fenvania.caldetra.platform.adatper.trade;

import app.adapter.ModeDispatcher;

import com.fenvania.caldetra.datasource.model.trade.TradePlanVO;
import com.fenvania.caldetra.platform.adatper.BaseRichAdapter;

import java.util.concurrent.atomic.AtomicInteger;

import app.adapter3.TradePlanDelegate;

public class TradePlanAdapter extends BaseRichAdapter<TradePlanVO> {
    public final AtomicInteger selectedIndex;

    public TradePlanAdapter() {
        addItemType(0, new TradePlanDelegate());
        onItemViewType(new ModeDispatcher(29));
        // -1 means no position has been selected yet, so the first call has nothing to clear.
        this.selectedIndex = new AtomicInteger(-1);
    }

    public final void selectPosition(int newPos) {
        int oldPos = this.selectedIndex.get();
        if (oldPos != -1) {
            TradePlanVO oldItem = this.getItem(oldPos);
            if (oldItem != null) {
                oldItem.setSelected(false);
                this.notifyItemChanged(oldPos);
            }
        }
        // Example: selecting 3 after 1 clears item 1, notifies row 1, then marks item 3, stores 3
        // and notifies row 3.
        TradePlanVO newItem = this.getItem(newPos);
        if (newItem != null) {
            newItem.setSelected(true);
            this.selectedIndex.set(newPos);
            this.notifyItemChanged(newPos);
        }
    }

}
