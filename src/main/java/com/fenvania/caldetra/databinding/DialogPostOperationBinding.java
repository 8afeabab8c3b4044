/*
 * Inflates the post operation dialog layout and resolves its six required children into a binding.
 * inflate always inflates with attachToParent false, attaches by hand afterwards, and then passes
 * the root to bind. bind looks up each child by ID in a fixed order and stops at the first absent
 * one. The delete field is the same object as deleteView, so the seven public child fields hold
 * six distinct views.
 */
package com.fenvania.caldetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

/**
 * View references for R.layout.dialog_post_operation.
 */
public final class DialogPostOperationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final OptionItemView copyView;

  @NonNull
  public final OptionItemView deleteView;

  @NonNull
  public final OptionItemView shareView;

  // The text preview and the report entry that showPostOperationDialog sets; delete is deleteView.
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final OptionItemView report;

  @NonNull
  public final OptionItemView delete;

  public DialogPostOperationBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelView,
      @NonNull OptionItemView copyView,
      @NonNull OptionItemView deleteView,
      @NonNull OptionItemView shareView,
      @NonNull AppCompatTextView content,
      @NonNull OptionItemView report) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.copyView = copyView;
    this.deleteView = deleteView;
    this.shareView = shareView;
    this.content = content;
    this.report = report;
    this.delete = deleteView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a container
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with false lets the root's layout params be generated for
    // that parent; attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_post_operation, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child; the exception names the first ID the layout lacks.
   */
  @NonNull
  public static DialogPostOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found. For example, if R.id.copy is absent, the lookups for delete, action_share, content
      // and report never run.
      id = R.id.cancel_button;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.copy;
      OptionItemView copyView = ViewBindings.findChildViewById(rootView, id);
      if (copyView == null) {
        break missingId;
      }

      id = R.id.delete;
      OptionItemView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.action_share;
      OptionItemView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.report;
      OptionItemView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException.
      return new DialogPostOperationBinding((LinearLayoutCompat) rootView, cancelView, copyView,
          deleteView, shareView, content, report);
    }
    // This is reached only through a break; getResourceName turns the stored ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
