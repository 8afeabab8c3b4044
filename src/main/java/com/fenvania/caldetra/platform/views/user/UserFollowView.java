/*
 * Lays out three stat columns (followees, followers and IP region), each with a value slot and a
 * label slot. The one-argument constructor delegates to the two-argument one, which calls super
 * directly, inflates view_user_follow and resolves nine child views in a fixed order before
 * building the binding. The view holds no data logic: UserHeaderView writes its texts through
 * binding. setTextSize and setSubSize resize the value slots and the label slots separately.
 */
package com.fenvania.caldetra.platform.views.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewUserFollowBinding;

public class UserFollowView extends LinearLayoutCompat {

    public final ViewUserFollowBinding binding;

    public UserFollowView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * No three-argument constructor exists here, so this is the full initialization path for both
     * public constructors.
     */
    public UserFollowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without attaching, then added explicitly so the inflated layout becomes this
        // view's child.
        View rootView = inflater.inflate(R.layout.view_user_follow, this, false);
        addView(rootView);
        // Lookups run from followee_layout to ip_text. Each id is set before its search, so at a
        // failure id holds the first absent view, which the exception reports.
        int id = R.id.followee_layout;
        LinearLayoutCompat followeeLayout = ViewBindings.findChildViewById(rootView, id);
        if (followeeLayout != null) {
            id = R.id.followee_num;
            MaterialTextView followeeNum = ViewBindings.findChildViewById(rootView, id);
            if (followeeNum != null) {
                id = R.id.followee_text;
                MaterialTextView followeeText = ViewBindings.findChildViewById(rootView, id);
                if (followeeText != null) {
                    id = R.id.follower_layout;
                    LinearLayoutCompat followerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (followerLayout != null) {
                        id = R.id.follower_num;
                        MaterialTextView followerNum = ViewBindings.findChildViewById(rootView, id);
                        if (followerNum != null) {
                            id = R.id.follower_text;
                            MaterialTextView followerText = ViewBindings.findChildViewById(rootView, id);
                            if (followerText != null) {
                                id = R.id.ip_detail;
                                MaterialTextView ipDetail = ViewBindings.findChildViewById(rootView, id);
                                if (ipDetail != null) {
                                    id = R.id.ip_layout;
                                    LinearLayoutCompat ipLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (ipLayout != null) {
                                        id = R.id.ip_text;
                                        MaterialTextView ipText = ViewBindings.findChildViewById(rootView, id);
                                        if (ipText != null) {
                                            binding = new ViewUserFollowBinding((LinearLayoutCompat) rootView, followeeLayout, followeeNum, followeeText, followerLayout, followerNum, followerText, ipDetail, ipText);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; throwing leaves binding unassigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Resizes the value slots: both counts and ipText, which UserHeaderView fills with the region,
     * so the region matches the numbers rather than the captions. The int goes to
     * TextView.setTextSize(float), which reads it as sp.
     */
    public void setTextSize(int textSize) {
        binding.followerNum.setTextSize(textSize);
        binding.ipText.setTextSize(textSize);
        binding.followeeNum.setTextSize(textSize);
    }

    /**
     * Resizes the label slots: followeeText, followerText and ipDetail. ipDetail holds the
     * IP-region caption, not the region value.
     */
    public void setSubSize(int textSize) {
        binding.followeeText.setTextSize(textSize);
        binding.ipDetail.setTextSize(textSize);
        binding.followerText.setTextSize(textSize);
    }
}
