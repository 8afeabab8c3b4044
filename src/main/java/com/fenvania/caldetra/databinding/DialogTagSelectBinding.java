/*
 * Inflates the tag selection dialog and binds its history toggle, history tag flow, tag input and
 * bottom attach bar. inflate inflates without attaching, attaches by hand when asked, and passes
 * the root to bind. bind checks the four children in a fixed order and throws on the first missing
 * one. historyArea is the same FlowTagLayout as historyTags, and inputEdit is the same
 * EnterEditText as tagInput.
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
import com.fenvania.caldetra.platform.views.edittext.EnterEditText;
import com.fenvania.caldetra.platform.views.edittext.InputBottomAttachBar;
import com.fenvania.caldetra.platform.views.flowlayout.FlowTagLayout;

/**
 * View references for R.layout.dialog_tag_select. Some views are also exposed under a second name
 * (historyArea, inputEdit), which is the name other callers read.
 */
public final class DialogTagSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView historyToggle;

  @NonNull
  public final FlowTagLayout historyTags;

  @NonNull
  public final EnterEditText tagInput;

  @NonNull
  public final InputBottomAttachBar inputBottomAttachBar;

  @NonNull
  public final FlowTagLayout historyArea;

  @NonNull
  public final EnterEditText inputEdit;

  public DialogTagSelectBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView historyToggle,
      @NonNull FlowTagLayout historyTags,
      @NonNull EnterEditText tagInput,
      @NonNull InputBottomAttachBar inputBottomAttachBar) {
    this.rootView = rootView;
    this.historyToggle = historyToggle;
    this.historyTags = historyTags;
    this.tagInput = tagInput;
    this.inputBottomAttachBar = inputBottomAttachBar;
    // These two assignments create aliases, so code using historyArea and code using historyTags
    // act on one tag layout.
    this.historyArea = historyTags;
    this.inputEdit = tagInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form uses a null parent and attachToParent false, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here, because the inflater itself
    // never attaches. attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.dialog_tag_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child; the exception names the first ID the layout lacks.
   */
  @NonNull
  public static DialogTagSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order tv_select_tag, history_tags, tag_input, input_bottom_attach_bar.
      // id holds the ID being searched, so a break leaves it pointing at the first absent view.
      id = R.id.tv_select_tag;
      AppCompatTextView historyToggle = ViewBindings.findChildViewById(rootView, id);
      if (historyToggle == null) {
        break missingId;
      }

      id = R.id.history_tags;
      FlowTagLayout historyTags = ViewBindings.findChildViewById(rootView, id);
      if (historyTags == null) {
        break missingId;
      }

      id = R.id.tag_input;
      EnterEditText tagInput = ViewBindings.findChildViewById(rootView, id);
      if (tagInput == null) {
        break missingId;
      }

      id = R.id.input_bottom_attach_bar;
      InputBottomAttachBar inputBottomAttachBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBottomAttachBar == null) {
        break missingId;
      }

      // This is reachable only after all four views were found; the root is cast to
      // LinearLayoutCompat, and the constructor fills the two aliases.
      return new DialogTagSelectBinding((LinearLayoutCompat) rootView, historyToggle, historyTags,
          tagInput, inputBottomAttachBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
