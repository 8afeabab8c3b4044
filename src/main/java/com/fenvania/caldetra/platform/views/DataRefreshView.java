/*
 * CoordinatorLayout that inflates a RecyclerView-and-refresh layout into itself and forwards
 * adapter, layout manager and refresh-listener setup to those child views. Both shorter
 * constructors delegate to the three-argument one, so the binding is always set once construction
 * ends.
 */
package com.fenvania.caldetra.platform.views;

import app.callback2.ResultCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvania.caldetra.databinding.ViewRecyclerviewAndRefreshBinding;

/**
 * 数据刷新加载的View
 */
public class DataRefreshView extends CoordinatorLayout {
    public final ViewRecyclerviewAndRefreshBinding binding;

    public DataRefreshView(@NonNull Context context) {
        this(context, null);
    }

    public DataRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataRefreshView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this with attachToParent true adds the inflated views under this layout instead
        // of returning a detached tree.
        binding = ViewRecyclerviewAndRefreshBinding.inflate(
                LayoutInflater.from(context), this, true
        );
    }

    public ViewRecyclerviewAndRefreshBinding getBinding() {
        return binding;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        binding.recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnRefreshListener(ResultCallback listener) {
        // The method reference adapts the callback to the refresh layout's listener type, so each
        // refresh calls listener.accept.
        binding.refreshLayout.setOnRefreshListener(listener::accept);
    }

}
