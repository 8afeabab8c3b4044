/*
 * Holds direct references to the report screen's views so callers reach them through fields
 * instead of lookups. The constructor receives each view already found, stores it in a final
 * field, and getRoot returns the ConstraintLayout that contains them. Nothing here searches the
 * hierarchy or checks that the views belong together, so the code building the object decides
 * which view fills each field.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.edittext.InputText;

/**
 * View references for R.layout.fragment_report.
 */
public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView digestStr;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioButton rb8;

  @NonNull
  public final RadioButton rb9;

  @NonNull
  public final InputText reportReason;

  @NonNull
  public final AppCompatButton submitReport;

  /**
   * The eleven radio button parameters run in text order (rb1, rb10, rb11, rb2 up to rb9), not
   * numeric order, so a caller passing them by position must put rb10 directly after rb1, as the
   * fourth argument, and rb2 sixth.
   */
  public FragmentReportBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView digestStr,
      @NonNull RadioButton rb1,
      @NonNull RadioButton rb10,
      @NonNull RadioButton rb11,
      @NonNull RadioButton rb2,
      @NonNull RadioButton rb3,
      @NonNull RadioButton rb4,
      @NonNull RadioButton rb5,
      @NonNull RadioButton rb6,
      @NonNull RadioButton rb7,
      @NonNull RadioButton rb8,
      @NonNull RadioButton rb9,
      @NonNull InputText reportReason,
      @NonNull AppCompatButton submitReport) {
    this.rootView = rootView;
    this.digestStr = digestStr;
    this.rb1 = rb1;
    this.rb10 = rb10;
    this.rb11 = rb11;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rb9 = rb9;
    this.reportReason = reportReason;
    this.submitReport = submitReport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
