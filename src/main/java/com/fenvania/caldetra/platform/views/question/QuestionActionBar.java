/*
 * Builds a compact bar of like, share and view-count items for a question by inflating a layout
 * and binding its three children. setData fills all three slots from a QuestionEchoVO and passes
 * the like slot to setLikeData, which also attaches a LikeClickListener built from the same data.
 * The other setters each change one piece afterwards, so whichever call runs last decides what a
 * slot shows.
 */
package com.fenvania.caldetra.platform.views.question;

import util.StringUtils;

import listeners.LikeClickListener;

import like.LikeActionBase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewQuestoinActionBarBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.platform.views.text.LabelTextView;
import com.fenvania.caldetra.platform.views.text.SmallIconTextItemView;

/**
 * 问题操作栏
 */
public class QuestionActionBar extends ConstraintLayout {

    /**
     * Holds the inflated root and its like, share and view-count children. It is assigned once in
     * the constructor, so every setter can use it without a null check.
     */
    public final ViewQuestoinActionBarBinding binding;

    public QuestionActionBar(@NonNull Context context) {
        this(context, null);
    }

    public QuestionActionBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionActionBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without attaching and then added by hand, which makes its root
        // the single child of this container.
        View root = LayoutInflater.from(context).inflate(R.layout.view_questoin_action_bar, this, false);
        addView(root);
        // Each required child is looked up in turn, and id is advanced before each lookup, so when
        // one is missing, id still names it and the exception below reports that exact view.
        int id = R.id.question_like_item;
        SmallIconTextItemView likeItem = (SmallIconTextItemView) ViewBindings.findChildViewById(root, id);
        if (likeItem != null) {
            id = R.id.question_share_item;
            SmallIconTextItemView shareItem = (SmallIconTextItemView) ViewBindings.findChildViewById(root, id);
            if (shareItem != null) {
                id = R.id.question_views;
                LabelTextView views = (LabelTextView) ViewBindings.findChildViewById(root, id);
                if (views != null) {
                    binding = new ViewQuestoinActionBarBinding((LinearLayoutCompat) root, likeItem, shareItem, views);
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setData(final QuestionEchoVO data) {
        // Null data leaves every item showing what it showed before.
        if (data == null) {
            return;
        }
        String viewCount = data.getViews();
        String answerCount = data.getIdeaCount();
        String shareCount = data.getShareCount();
        String likeCount = data.getLikeCount();
        binding.views.setTitle(StringUtils.append(viewCount,"浏览"));
        binding.shareItem.setIcon(R.drawable.ic_commit);
        binding.likeItem.setText(StringUtils.defaultIfEmpty(likeCount,"--"));
        // The share slot carries the comment icon and the answer count from getIdeaCount, not the
        // share count.
        binding.shareItem.setText(StringUtils.defaultIfEmpty(answerCount,"--"));
        setLikeData(data);
    }

    public void setDetail(String detail) {
        binding.views.setDesc(detail);
    }
    /**
     * data must be non-null: setData checks this, but direct callers must do so themselves. The
     * listener is handed the like state and count read here, so call this again after either
     * changes to keep the listener in step with the text.
     */
    public void setLikeData(final QuestionEchoVO data) {
        String itemLikeCount = data.getLikeCount();
        binding.likeItem.setText(StringUtils.defaultIfEmpty(itemLikeCount,"--"));
        binding.likeItem.setOnClickListener(new LikeClickListener(this, data.getLikeState(), itemLikeCount, data));
    }

    public void setTitle(String title) {
        binding.views.setTitle(title);
    }

    public void setLikeItemIcon(int likeItemIcon) {
        binding.likeItem.setIcon(likeItemIcon);
    }

    /**
     * Both share setters also force the item visible, so giving the slot an icon or text is enough
     * to reveal it.
     */
    public void setShareItemIcon(int iconRes) {
        binding.shareItem.setIcon(iconRes);
        binding.shareItem.setVisibility(VISIBLE);
    }

    public void setShareItemText(String shareItemText) {
        binding.shareItem.setText(shareItemText);
        binding.shareItem.setVisibility(VISIBLE);
    }

    public void setLikeItemText(String likeItemText) {
        binding.likeItem.setText(likeItemText);
    }

    public void setShareOnClickListener(OnClickListener clickListener) {
        binding.shareItem.setOnClickListener(clickListener);
    }

    public void setLikeOnClickListener(LikeActionBase clickListener) {
        binding.likeItem.setOnClickListener(clickListener);
    }
}
