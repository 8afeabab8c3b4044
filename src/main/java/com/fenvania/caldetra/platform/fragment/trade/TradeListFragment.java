package com.fenvania.caldetra.platform.fragment.trade;

import app.dispatch.ViewClickHandler;

import app.dispatch.CallbackDispatcher;

import request.RequestParams;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.databinding.ViewBaseDataviewBinding;
import com.fenvania.caldetra.datasource.model.trade.TradeOrderListVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.trade.TradeService;
import com.fenvania.caldetra.platform.adatper.trade.TradeListAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;
import com.fenvania.caldetra.platform.views.DataRefreshView;

import retrofit2.Call;

public class TradeListFragment extends BaseRefreshFragment<TradeOrderListVO> {

    public ViewBaseDataviewBinding binding;
    /**
     * One adapter is created with the fragment, so every createContentAdapter call returns the
     * same object that got the click listener in initData.
     */
    public final TradeListAdapter adapter = new TradeListAdapter();

    @Override
    public final void initData() {
        CallbackDispatcher click = new CallbackDispatcher(0, this);
        // The clicked view is dropped; only the adapter and the position reach the dispatcher.
        adapter.setOnItemClickListener((a, view, position) -> click.onItemClick(a, position));
    }

    @Override
    public final void initView() {
        // super.initView runs before the early return, so base setup happens even when there is no
        // context.
        super.initView();
        // With no context the fragment is not attached, so the toolbar title and back handler are
        // left unset.
        if (getContext() == null) return;

        binding.toolbar.setTitle("订单记录");
        binding.toolbar.setBackClickListener(new ViewClickHandler(1, this));
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // binding is set only here, so createBinding and initView must run after createView.
        binding = ViewBaseDataviewBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public final DataRefreshView createBinding() {
        return binding.dataRefreshView;
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return adapter;
    }

    @Override
    public final Call createCall(RequestParams param) {
        TradeService tradeService = Retrofit2Builder.createService(TradeService.class);
        // A service is created per call; any page or size values come only from param.toMap().
        return tradeService.getOrderList(param.toMap());
    }

}
