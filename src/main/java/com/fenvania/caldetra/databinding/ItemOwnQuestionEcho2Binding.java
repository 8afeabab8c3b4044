/*
 * Binds the item_own_question_echo_2 layout. inflate builds the view tree, looks up seven required
 * child views by ID, and passes them with the ConstraintLayout root to the constructor. The
 * constructor stores five of those views under two field names each, and the root under two more,
 * so readers of either name see the same instance. inflate never attaches the tree to a parent, so
 * the caller adds getRoot to its container.
 */
package com.fenvania.caldetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.question.QuestionInlineView;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.RegionView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

public final class ItemOwnQuestionEcho2Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final QuestionActionBar actionBar;

  public final NineImageLayout nineImageLayout;

  public final TagLayout tagLayout;

  public final ContentTextView text;

  public final AuthorView userView;

  public final QuestionInlineView viewInline;

  public final RegionView viewRegion;

  public final ConstraintLayout rootLayout;

  // Same views under the names other callers read.
  public final AuthorView authorView;

  public final ContentTextView contentText;

  public final ConstraintLayout echoRoot;

  public final RegionView regionView;

  public final QuestionInlineView titleInlineView;

  /**
   * inflate passes the same ConstraintLayout as both rootView and rootLayout. No argument is
   * checked for null, so a null passed here only shows up when that field is used.
   */
  public ItemOwnQuestionEcho2Binding(ConstraintLayout rootView,
      QuestionActionBar actionBar, NineImageLayout nineImageLayout,
      TagLayout tagLayout, ContentTextView text, AuthorView userView,
      QuestionInlineView viewInline, RegionView viewRegion, ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.nineImageLayout = nineImageLayout;
    this.tagLayout = tagLayout;
    this.text = text;
    this.userView = userView;
    this.viewInline = viewInline;
    this.viewRegion = viewRegion;
    this.rootLayout = rootLayout;
    // Each alias is copied from a parameter rather than looked up again. authorView and userView
    // are one object, as are contentText and text, echoRoot and rootLayout, regionView and
    // viewRegion, and titleInlineView and viewInline.
    this.authorView = userView;
    this.contentText = text;
    this.echoRoot = rootLayout;
    this.regionView = viewRegion;
    this.titleInlineView = viewInline;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters and the caller
   * must add getRoot to a container. Throws NullPointerException when any required child is
   * absent.
   */
  public static ItemOwnQuestionEcho2Binding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_own_question_echo_2, parent, false);
    int id;
    // The labeled block runs the lookups in order, and the first null breaks out with id still
    // holding that lookup's ID, skipping the rest. For example, if question_echo_text is absent,
    // the three earlier views are found and the break happens with id equal to
    // R.id.question_echo_text. The message below then names that entry.
    missingId: {
      id = R.id.question_echo_actionbar;
      // findChildViewById searches the children of root, so an ID set on root itself would not be
      // found here.
      QuestionActionBar actionBar = ViewBindings.findChildViewById(root, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.question_echo_nineimagelayout;
      NineImageLayout nineImageLayout = ViewBindings.findChildViewById(root, id);
      if (nineImageLayout == null) {
        break missingId;
      }

      id = R.id.question_echo_tag_layout;
      TagLayout tagLayout = ViewBindings.findChildViewById(root, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.question_echo_text;
      ContentTextView text = ViewBindings.findChildViewById(root, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.question_item_author_view;
      AuthorView userView = ViewBindings.findChildViewById(root, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.question_title_inline;
      QuestionInlineView viewInline = ViewBindings.findChildViewById(root, id);
      if (viewInline == null) {
        break missingId;
      }

      id = R.id.region_view;
      RegionView viewRegion = ViewBindings.findChildViewById(root, id);
      if (viewRegion == null) {
        break missingId;
      }

      // The root layout is bound both as the root and as its own field.
      ConstraintLayout echoRoot = (ConstraintLayout) root;

      // echoRoot comes from an unchecked cast of root, which throws ClassCastException if the
      // layout's top element is not a ConstraintLayout. It fills both rootView and rootLayout.
      return new ItemOwnQuestionEcho2Binding(echoRoot, actionBar, nineImageLayout,
          tagLayout, text, userView, viewInline, viewRegion, echoRoot);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the ID is
    // unknown.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
