/*
 * Binds view_base_dataview. inflate builds a CoordinatorLayout tree and finds the DataRefreshView
 * and the TopBar by ID, and the constructor stores each under two field names so either spelling
 * reaches the same view.
 */
package com.fenvania.caldetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.views.DataRefreshView;
import com.fenvania.caldetra.platform.views.bar.TopBar;

public final class ViewBaseDataviewBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final DataRefreshView dataRefreshView;

  public final TopBar toolbar;

  // Same views under the names other callers read.
  public final DataRefreshView dataView;

  public final TopBar toolBar;

  public ViewBaseDataviewBinding(CoordinatorLayout rootView,
      DataRefreshView dataRefreshView, TopBar toolbar) {
    this.rootView = rootView;
    this.dataRefreshView = dataRefreshView;
    this.toolbar = toolbar;
    // dataView and toolBar are assigned from the same parameters as dataRefreshView and toolbar,
    // so each pair names one instance.
    this.dataView = dataRefreshView;
    this.toolBar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, finds data_refresh_view and then toolbar, and throws
   * NullPointerException naming the first ID that no child carries.
   */
  public static ViewBaseDataviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.view_base_dataview, parent, false);
    int id;
    missingId: {
      id = R.id.data_refresh_view;
      DataRefreshView dataRefreshView = ViewBindings.findChildViewById(root, id);
      if (dataRefreshView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a CoordinatorLayout.
      return new ViewBaseDataviewBinding((CoordinatorLayout) root, dataRefreshView, toolbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
