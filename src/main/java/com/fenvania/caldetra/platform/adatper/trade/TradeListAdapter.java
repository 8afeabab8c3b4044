/*
 * Adapter for trade order list entries, with one delegate on view type 0 and an empty-state
 * provider selecting item types.
 */
package com.fenvania.caldetra.platform.adatper.trade;

import state.EmptyStateProvider;

import com.fenvania.caldetra.datasource.model.trade.TradeOrderListVO;
import com.fenvania.caldetra.platform.adatper.BaseRichAdapter;

import app.adapter3.TradeOrderListAdapter;

public class TradeListAdapter extends BaseRichAdapter<TradeOrderListVO> {

    public TradeListAdapter() {
        addItemType(0, new TradeOrderListAdapter());
        onItemViewType(new EmptyStateProvider(28));
    }

}
