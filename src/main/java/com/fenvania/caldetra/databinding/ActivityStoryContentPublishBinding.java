/*
 * Creates and holds the views of the story content publish screen. inflate loads the layout,
 * attaches it to a parent if asked, and passes the root to bind. bind finds four required children
 * by ID, then either calls the constructor or throws naming the first ID not found. The
 * constructor stores each view once and fills seven alias fields from those same objects: four for
 * storyContentEdit, one for storyContentTitle and two for editorToolBar.
 */
package com.fenvania.caldetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.views.bar.EditorToolBar;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.LabelInputView;

/**
 * View references for R.layout.activity_story_content_publish. Some views are also exposed under a
 * second name (contentEdit, editor, editorLayout, tagView, titleEdit, keyboardLayout, storyView),
 * which is the name other callers read.
 */
public final class ActivityStoryContentPublishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditorToolBar editorToolBar;

  @NonNull
  public final LabelInputView storyContentEdit;

  @NonNull
  public final LabelInputView storyContentTitle;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final LabelInputView contentEdit;

  @NonNull
  public final LabelInputView editor;

  @NonNull
  public final LabelInputView editorLayout;

  @NonNull
  public final LabelInputView tagView;

  @NonNull
  public final LabelInputView titleEdit;

  @NonNull
  public final EditorToolBar keyboardLayout;

  @NonNull
  public final EditorToolBar storyView;

  public ActivityStoryContentPublishBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull EditorToolBar editorToolBar,
      @NonNull LabelInputView storyContentEdit,
      @NonNull LabelInputView storyContentTitle,
      @NonNull TopBar toolbar) {
    this.rootView = rootView;
    this.editorToolBar = editorToolBar;
    this.storyContentEdit = storyContentEdit;
    this.storyContentTitle = storyContentTitle;
    this.toolbar = toolbar;
    this.contentEdit = storyContentEdit;
    this.editor = storyContentEdit;
    this.editorLayout = storyContentEdit;
    // contentEdit, editor, editorLayout and tagView all end up as the one storyContentEdit object,
    // so changes through any of them are seen through all four.
    this.tagView = storyContentEdit;
    this.titleEdit = storyContentTitle;
    this.keyboardLayout = editorToolBar;
    this.storyView = editorToolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryContentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryContentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so a non-null parent only supplies layout params here.
    // Attaching, if asked, happens through the addView call below.
    View root = inflater.inflate(R.layout.activity_story_content_publish, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child; the exception names the first ID the layout lacks.
   */
  @NonNull
  public static ActivityStoryContentPublishBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labeled block it still holds the ID
    // that came back null. Lookups run in a fixed order, so if both story_content_title and
    // toolbar are absent, the message names story_content_title.
    int id;
    missingId: {
      id = R.id.editor_toolbar;
      EditorToolBar editorToolBar = ViewBindings.findChildViewById(rootView, id);
      if (editorToolBar == null) {
        break missingId;
      }

      id = R.id.story_content_edit;
      LabelInputView storyContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (storyContentEdit == null) {
        break missingId;
      }

      id = R.id.story_content_title;
      LabelInputView storyContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyContentTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityStoryContentPublishBinding((ConstraintLayout) rootView, editorToolBar,
          storyContentEdit, storyContentTitle, toolbar);
    }
    // getResourceName turns the int into the ID's full name, of the form package:id/entry, so the
    // message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
