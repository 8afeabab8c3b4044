/*
 * Renders the current user's header and refreshes it as an Observer of CurrentUserInfo. The
 * constructor inflates view_current_user_header and requires nine child views. onChanged, called
 * with each new value, rewrites the embedded UserFollowView's counts and captions, the name and
 * its VIP-dependent color, the badge and status line, and the avatar. It then replaces the click
 * listeners on the followee column, the follower column and this view.
 */
package com.fenvania.caldetra.platform.views.user;

import app.listener.ActionClickListener;

import util.StringUtils;

import app.follow.AgreementClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import holder.ActivityHolder;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewCurrentUserHeaderBinding;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.Objects;

import app.imageupload.ImageLoader;

import platform.ui.ClickDispatcher;

/**
 * Header view showing the current user's profile.
 */
public class UserHeaderView extends ConstraintLayout implements Observer<CurrentUserInfo> {

    /**
     * Zero means the View constructor looks up no default style attribute when the two-argument
     * constructor delegates.
     */
    public static final int DEFAULT_STYLE_ATTR = 0;

    public final ViewCurrentUserHeaderBinding binding;

    public UserHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public UserHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEFAULT_STYLE_ATTR);
    }

    public UserHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_current_user_header, this, false);
        addView(rootView);
        // id is reassigned before each lookup, so the exception names the first of the nine views
        // that is missing.
        int id = R.id.current_user_layout;
        ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
        if (layout != null) {
            id = R.id.detail;
            MaterialTextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail != null) {
                id = R.id.icon_layout;
                ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
                if (iconLayout != null) {
                    id = R.id.info_layout;
                    LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
                    if (infoLayout != null) {
                        id = R.id.person_user_icon;
                        QMUIRadiusImageView2 userIcon = ViewBindings.findChildViewById(rootView, id);
                        if (userIcon != null) {
                            id = R.id.user_follow_view;
                            UserFollowView followView = ViewBindings.findChildViewById(rootView, id);
                            if (followView != null) {
                                id = R.id.username;
                                MaterialTextView username = ViewBindings.findChildViewById(rootView, id);
                                if (username != null) {
                                    id = R.id.view_user_official;
                                    QMUIRadiusImageView2 officialIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (officialIcon != null) {
                                        id = R.id.view_user_official_text;
                                        MaterialTextView officialText = ViewBindings.findChildViewById(rootView, id);
                                        if (officialText != null) {
                                            // Five of the nine views found, plus the root, go into
                                            // the binding. current_user_layout, icon_layout,
                                            // info_layout and view_user_official_text are only
                                            // required to exist.
                                            binding = new ViewCurrentUserHeaderBinding((RelativeLayout) rootView, detail, userIcon, followView, username, officialIcon);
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
        // Reached only after a null lookup; throwing leaves binding unassigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Each value overwrites every text the header shows, so repeated emissions leave no stale
     * content. Every listener set below replaces the one from the previous update rather than
     * adding another.
     */
    @Override
    public final void onChanged(CurrentUserInfo userVO) {
        final ViewCurrentUserHeaderBinding layout = this.binding;
        final Context context = getContext();
        final UserFollowView userFollow = layout.userFollowView;
        // Counts and region go through toStringOrDefault with "--" as the default. The captions
        // are fixed strings for followees, IP location and followers.
        userFollow.binding.followeeNum.setText(StringUtils.toStringOrDefault(userVO.getFollowee(), "--")); // 关注数
        userFollow.binding.followeeText.setText("关注");
        userFollow.binding.ipDetail.setText("IP属地");
        userFollow.binding.ipText.setText(StringUtils.toStringOrDefault(userVO.getRegion(), "--")); // IP属地
        userFollow.binding.followerNum.setText(StringUtils.toStringOrDefault(userVO.getFollower(), "--")); // 粉丝数
        userFollow.binding.followerText.setText("粉丝");
        // As in AuthorView, the name color depends on the raw hasVip value, while VIP status needs
        // hasVip to equal 1, so null or 0 take the non-VIP branch.
        Integer hasVip = userVO.getHasVip();
        int color = ActivityHolder.getNameColor(getContext(), hasVip);
        layout.username.setTextColor(color); // 用户昵称
        boolean isVip = Objects.equals(hasVip, 1);
        final TextView text = layout.detail;
        final QMUIRadiusImageView2 viewUserOfficial = layout.viewUserOfficial;
        // For a VIP, the badge shows the VIP identity image and the detail line appends an expiry
        // suffix to getVipExpireTime(). Otherwise the badge is removed with GONE and the detail
        // shows a regular-member label.
        if (isVip) {
            viewUserOfficial.setImageResource(R.drawable.ic_identity_vip);
            viewUserOfficial.setVisibility(View.VISIBLE);
            text.setText(userVO.getVipExpireTime() + "到期");
        } else {
            text.setText("普通会员");
            viewUserOfficial.setVisibility(View.GONE);
        }
        layout.username.setText(StringUtils.toStringOrDefault(userVO.getUsername(), "--")); // 用户昵称
        ImageLoader.loadUrlPlaceholder(context, userVO.getAvatar(), layout.personUserIcon); // 用户头像
        // Followee taps go to a ClickDispatcher built with 3 and this view, and follower taps go
        // to an AgreementClickListener built with 0. Both listeners are created again on every
        // update.
        userFollow.binding.followeeLayout.setOnClickListener(new ClickDispatcher(3, this));
        userFollow.binding.followerLayout.setOnClickListener(new AgreementClickListener(0));
        StringUtils.checkText(userVO.getVipExpireTime());
        // The outer click listener carries the latest CurrentUserInfo and replaces the one from
        // the previous update.
        setOnClickListener(new ActionClickListener(20, this, userVO));
    }
}
