/*
 * Single-item adapter for a tabbed header: a tab strip plus a body text view that spans every
 * column of a staggered grid. Binding copies the item's tab entities into the CommonTabLayout,
 * selects currentTab and sends tab selections to fragment. It then sets the detail and body texts
 * when they are present. fragment and currentTab are public fields read on each bind, so changes
 * to them show on the next bind.
 */
package com.fenvania.caldetra.platform.adatper.base;

import collection.ListUtils;

import util.StringUtils;

import app.adapter2.OrderItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemOrderBinding;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.tab.CommonTabLayout;
import com.fenvania.caldetra.platform.views.text.BodyTextView;

import java.util.ArrayList;

public class OrderAdapter extends BaseSingleItemAdapter<OrderItem, BaseViewHolder<ItemOrderBinding>> {
    /**
     * Registered as the tab strip's select listener on every bind; assign it before the row is
     * bound.
     */
    public BaseRefreshFragment fragment;
    /**
     * Index passed to setCurrentTab on every bind; it defaults to 0.
     */
    public int currentTab;

    @Override
    public final BaseViewHolder<ItemOrderBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        // id tracks the child being looked up, so the exception below names the first one missing:
        // the body text view is checked before the tab layout.
        int id = R.id.order_body_text_view;
        BodyTextView orderBodyTextView = (BodyTextView) ViewBindings.findChildViewById(itemView, id);
        if (orderBodyTextView != null) {
            id = R.id.tab_layout;
            CommonTabLayout tabLayout = (CommonTabLayout) ViewBindings.findChildViewById(itemView, id);
            if (tabLayout != null) {
                ItemOrderBinding viewBinding = new ItemOrderBinding((ConstraintLayout) itemView, orderBodyTextView, tabLayout);
                return new BaseViewHolder<>(viewBinding);
            }
        }
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only staggered grids get a full span; params from any other layout manager are left as
        // they are.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<ItemOrderBinding> holder, OrderItem item) {
        BaseViewHolder<ItemOrderBinding> binding = (BaseViewHolder<ItemOrderBinding>) holder;
        OrderItem data = (OrderItem) item;
        // A null item leaves the recycled header unchanged.
        if (data != null) {
            ArrayList arrayList = data.tabEntityArrayList;
            // An item with no tab entities hides the whole header rather than showing an empty tab
            // strip.
            if (ListUtils.isEmpty(arrayList)) {
                binding.binding.root.setVisibility(View.GONE);
            } else {
                binding.binding.root.setVisibility(View.VISIBLE);

                binding.binding.tabLayout.setTabData(arrayList);
                // Selection is applied after the data, so currentTab refers to the entries just
                // set.
                binding.binding.tabLayout.setCurrentTab(currentTab);
                binding.binding.tabLayout.setOnTabSelectListener(fragment);

                String titleBody = data.titleBody;
                String titleDetail = data.titleDetail;
                // Detail and body are written only when non-empty. An empty value keeps whatever
                // text the recycled view already shows.
                if (StringUtils.isNotEmpty(titleDetail)) {
                    binding.binding.orderBodyTextView.setDetail(titleDetail);
                }
                if (StringUtils.isNotEmpty(titleBody)) {
                    binding.binding.orderBodyTextView.setBody(titleBody);
                }
            }
        }
    }
}
