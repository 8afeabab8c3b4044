/*
 * Inflates a list layout with a CoordinatorLayout root and four required children: a ViewStub, a
 * RecyclerView, a SmartRefreshLayout and a StateLayout. Each child is checked by ID, in that
 * order, before the binding is built.
 */
package com.fenvania.caldetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.fenvania.caldetra.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewRecyclerviewAndRefreshBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * This reference is captured at bind time. Once the stub is inflated it replaces itself in its
   * parent, so this field then no longer points into the live hierarchy.
   */
  @NonNull
  public final ViewStub orderViewStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout statusLayout;

  // Same views under the names other callers read.
  @NonNull
  public final StateLayout stateLayout;

  /**
   * statusLayout and stateLayout are assigned the same StateLayout, so either name controls the
   * one state view.
   */
  public ViewRecyclerviewAndRefreshBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewStub orderViewStub, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout statusLayout) {
    this.rootView = rootView;
    this.orderViewStub = orderViewStub;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.stateLayout = statusLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerviewAndRefreshBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. attachToRoot is false, so the view is
    // added to parent by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_recyclerview_and_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run right after inflation, while the stub is still in the tree. The IDs are
      // checked in the order stub, recycler, refresh, status, and the first missing one is
      // reported.
      id = R.id.order_view_sub;
      ViewStub orderViewStub = ViewBindings.findChildViewById(root, id);
      if (orderViewStub == null) {
        break missingId;
      }

      id = R.id.single_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.single_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      StateLayout statusLayout = ViewBindings.findChildViewById(root, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new ViewRecyclerviewAndRefreshBinding((CoordinatorLayout) root, orderViewStub,
          recyclerView, refreshLayout, statusLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
