/*
 * Holds a LinearLayoutCompat root and one QMUIRadiusImageView2 avatar, both set once by the
 * constructor. getRoot returns the root, and with no inflate method, callers build the binding
 * from views they already have.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemStoryMembersInviteBinding implements ViewBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat rootView;

  public final QMUIRadiusImageView2 avatar;

  public ItemStoryMembersInviteBinding(
      androidx.appcompat.widget.LinearLayoutCompat rootView,
      QMUIRadiusImageView2 avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
