/*
 * Inflates the privacy settings layout and binds its top bar and six option rows. Both inflate
 * overloads funnel into bind. bind looks up seven children by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. No field is an alias here, so every
 * child field comes from its own ID. The root must be a ConstraintLayout for the final cast in
 * bind to succeed.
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
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

/**
 * View references for R.layout.fragment_privacy_setting.
 */
public final class FragmentPrivacySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OptionItemView childrenPrivacyAgreed;

  @NonNull
  public final OptionItemView membershipAgreementAccepted;

  @NonNull
  public final OptionItemView permissionsExplanationRead;

  @NonNull
  public final OptionItemView personalizedAdEnabled;

  @NonNull
  public final OptionItemView showAd;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final OptionItemView privacyPolicyAgreed;

  /**
   * The parameter order, with topbar before privacyPolicyAgreed, matches the order in which bind
   * passes the views. Reordering one without the other would still compile, because six parameters
   * share the type OptionItemView, but the views would be mixed up.
   */
  public FragmentPrivacySettingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull OptionItemView childrenPrivacyAgreed,
      @NonNull OptionItemView membershipAgreementAccepted,
      @NonNull OptionItemView permissionsExplanationRead,
      @NonNull OptionItemView personalizedAdEnabled,
      @NonNull OptionItemView showAd,
      @NonNull TopBar topbar,
      @NonNull OptionItemView privacyPolicyAgreed) {
    this.rootView = rootView;
    this.childrenPrivacyAgreed = childrenPrivacyAgreed;
    this.membershipAgreementAccepted = membershipAgreementAccepted;
    this.permissionsExplanationRead = permissionsExplanationRead;
    this.personalizedAdEnabled = personalizedAdEnabled;
    this.showAd = showAd;
    this.topbar = topbar;
    this.privacyPolicyAgreed = privacyPolicyAgreed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the root gets no parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true; the parent only shapes the
    // root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_privacy_setting, parent, false);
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
  public static FragmentPrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it holds the missing view's ID. For
      // example, if R.id.show_ad is absent, the first four lookups succeed and topbar and
      // privacy_policy_agreed are never searched.
      id = R.id.children_privacy_agreed;
      OptionItemView childrenPrivacyAgreed = ViewBindings.findChildViewById(rootView, id);
      if (childrenPrivacyAgreed == null) {
        break missingId;
      }

      id = R.id.membership_agreement_accepted;
      OptionItemView membershipAgreementAccepted = ViewBindings.findChildViewById(rootView, id);
      if (membershipAgreementAccepted == null) {
        break missingId;
      }

      id = R.id.permissions_explanation_read;
      OptionItemView permissionsExplanationRead = ViewBindings.findChildViewById(rootView, id);
      if (permissionsExplanationRead == null) {
        break missingId;
      }

      id = R.id.personalized_ad_enabled;
      OptionItemView personalizedAdEnabled = ViewBindings.findChildViewById(rootView, id);
      if (personalizedAdEnabled == null) {
        break missingId;
      }

      id = R.id.show_ad;
      OptionItemView showAd = ViewBindings.findChildViewById(rootView, id);
      if (showAd == null) {
        break missingId;
      }

      // topbar is looked up between show_ad and privacy_policy_agreed, in the same position it
      // takes in the constructor.
      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.privacy_policy_agreed;
      OptionItemView privacyPolicyAgreed = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyAgreed == null) {
        break missingId;
      }

      // This is reached only after all seven lookups return non-null views.
      return new FragmentPrivacySettingBinding((ConstraintLayout) rootView, childrenPrivacyAgreed,
          membershipAgreementAccepted, permissionsExplanationRead, personalizedAdEnabled, showAd,
          topbar, privacyPolicyAgreed);
    }
    // getResourceName expands the stored ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
