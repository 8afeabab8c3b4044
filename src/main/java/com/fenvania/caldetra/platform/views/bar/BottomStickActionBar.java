/*
 * Builds the sticky action bar for an article, holding like, collect and share buttons plus a
 * guide-input text view. The constructor checks six children, binds four of them, gives like and
 * collect their selected and unselected icons, and attaches click listeners:
 * StickActionClickListener with code 0 for like and 1 for collect, and ActionClickListener for the
 * guide input. Callers then drive like and collect through setLikeState and setCollectState, which
 * set each button's busy flag and icon together, and through text setters. replyTitle and callBack
 * are plain fields set and read through their accessors.
 */
package com.fenvania.caldetra.platform.views.bar;

import app.listener.ActionClickListener;

import bars.StickActionClickListener;
import bars.NetHttpClient;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewArticleBottomStickActionBarBinding;
import com.fenvania.caldetra.platform.views.image.ImageTextView;

import app.ui.dialog.TagChangeListener;

public class BottomStickActionBar extends ConstraintLayout {

    public final ViewArticleBottomStickActionBarBinding binding;

    public String replyTitle;

    public TagChangeListener callBack;


    public BottomStickActionBar(@NonNull Context context) {
        this(context, null);
    }

    public BottomStickActionBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomStickActionBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching so that addView adds the layout root once as this bar's only
        // child.
        View view = inflater.inflate(R.layout.view_article_bottom_stick_action_bar, this, false);
        addView(view);

        // Look up each child view; the id of the first missing one goes into the error
        int missingId = R.id.action_bar_layout;
        // The two wrapper layouts are only checked for presence and are not kept; the binding
        // holds the root and the four interactive children.
        if (ViewBindings.<LinearLayoutCompat>findChildViewById(view, missingId) != null) {
            missingId = R.id.action_button_layout;
            if (ViewBindings.<LinearLayoutCompat>findChildViewById(view, missingId) != null) {
                missingId = R.id.action_collect;
                ImageTextView actionCollect = ViewBindings.findChildViewById(view, missingId);
                if (actionCollect != null) {
                    missingId = R.id.action_guide_input;
                    MaterialTextView actionGuideInput = ViewBindings.findChildViewById(view, missingId);
                    if (actionGuideInput != null) {
                        missingId = R.id.action_like;
                        ImageTextView actionLike = ViewBindings.findChildViewById(view, missingId);
                        if (actionLike != null) {
                            missingId = R.id.action_share;
                            ImageTextView actionShare = ViewBindings.findChildViewById(view, missingId);
                            if (actionShare != null) {
                                // The cast requires the layout root to be a ConstraintLayout,
                                // otherwise a ClassCastException is thrown before any listener is
                                // set.
                                binding = new ViewArticleBottomStickActionBarBinding((ConstraintLayout) view,
                                        actionCollect, actionGuideInput, actionLike, actionShare);

                                // setLikeState and setCollectState later read these icon ids back
                                // from the button, so they are set here before any caller can
                                // change state.
                                binding.actionLike.setSelectedIcon(R.drawable.ic_like_enable);
                                binding.actionLike.setUnSelectedIcon(R.drawable.ic_like);

                                binding.actionCollect.setSelectedIcon(R.drawable.ic_favorites_enable);
                                binding.actionCollect.setUnSelectedIcon(R.drawable.ic_favorites);

                                // One listener class serves both buttons; it holds this bar, and
                                // the second argument tells them apart, 0 for like and 1 for
                                // collect.
                                binding.actionLike.setOnClickListener(new StickActionClickListener(this, 0));

                                binding.actionCollect.setOnClickListener(new StickActionClickListener(this, 1));


                                // The guide input gets its own listener class, also holding this
                                // bar, instead of a numbered StickActionClickListener.
                                binding.actionGuideInput.setOnClickListener(new ActionClickListener(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // missingId still names the first view whose lookup returned null, e.g. action_like when
        // collect and guide input were found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setOnActionClickListener(NetHttpClient onActionClickListener) {

    }

    public TagChangeListener getCallBack() {
        return callBack;
    }

    public void setCallBack(TagChangeListener callBack) {
        this.callBack = callBack;
    }

    public void setShowShare(boolean show) {
        // GONE, unlike INVISIBLE, also frees the space the share button took in layout.
        if (show) {
            binding.actionShare.setVisibility(VISIBLE);
        } else {
            binding.actionShare.setVisibility(GONE);
        }
    }

    public void setDefaultText(String text) {

    }

    public void setReplyTitle(String replyTitle) {
        this.replyTitle = replyTitle;
    }

    public void setCollectText(String text) {
        // The text goes to the ImageTextView's own setText, beside the icon, not into a separate
        // label.
        binding.actionCollect.setText(text);
    }

    /**
     * Keeps the busy flag and the icon in step: true pairs with selectedIcon, false with
     * unselectedIcon, e.g. setCollectState(true) sets busy to true and shows ic_favorites_enable
     * set in the constructor.
     */
    public void setCollectState(boolean selected) {
        if (selected) {
            ImageTextView actionCollect = binding.actionCollect;
            actionCollect.busy.set(true);
            actionCollect.binding.icon.setImageResource(actionCollect.selectedIcon);
        } else {
            ImageTextView actionCollect = binding.actionCollect;
            actionCollect.busy.set(false);
            actionCollect.binding.icon.setImageResource(actionCollect.unselectedIcon);
        }
    }

    public void setShareText(String text) {
        binding.actionShare.setText(text);
    }

    public void setLikeText(String likeText) {
        binding.actionLike.setText(likeText);
    }

    /**
     * Same pairing as setCollectState for the like button: setLikeState(false) sets busy to false
     * and shows ic_like.
     */
    public void setLikeState(boolean isLike) {
        if (isLike) {
            ImageTextView actionLike = binding.actionLike;
            actionLike.busy.set(true);
            actionLike.binding.icon.setImageResource(actionLike.selectedIcon);
        } else {
            ImageTextView actionLike = binding.actionLike;
            actionLike.busy.set(false);
            actionLike.binding.icon.setImageResource(actionLike.unselectedIcon);
        }
    }
}
