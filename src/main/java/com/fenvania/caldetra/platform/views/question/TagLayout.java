/*
 * Holds a question's tags as a flowing row of TagView chips and keeps tagList in step with the
 * chips it shows. addTag appends one tag unless an equal one is already present. setItems replaces
 * the whole set, clearing both the list and the chips, and hides the layout when the new set is
 * empty. The two paths attach TagClickListener with different third arguments, 0 and 1.
 */
package com.fenvania.caldetra.platform.views.question;

import tag.TagDeleteListener;
import listeners.TagClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.LayoutQuestionTagBinding;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import app.logging.ChannelAdapter;

import collection.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题的标签
 */
public class TagLayout extends ConstraintLayout {

    /**
     * Starts as a ChannelAdapter for this layout; setItemClickListener replaces it.
     */
    public TagDeleteListener itemClickListener = new ChannelAdapter(15, this);
    public final ArrayList<TagVO> tagList = new ArrayList<>();
    public final LayoutQuestionTagBinding binding;
    public boolean deleteMode;

    public TagLayout(@NonNull Context context) {
        this(context, null);
    }

    public TagLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_question_tag, this, false);
        addView(root);
        int id = R.id.question_float;
        QMUIFloatLayout tagFlow = (QMUIFloatLayout) ViewBindings.findChildViewById(root, id);
        // Only one child is required, so a single check is enough, and the message names the
        // missing view.
        if (tagFlow == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new LayoutQuestionTagBinding(layout, tagFlow);
    }

    public List<TagVO> getTags() {
        // Returns the backing list itself. Changing it through this reference adds or removes no
        // chips and puts the list and the view out of step.
        return tagList;
    }

    public List<String> getTagsAsString() {
        List<String> list = new ArrayList<>();
        for (TagVO tag : tagList) {
            list.add(tag.getLabel());
        }

        return list;
    }

    public void setDelete(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    public void setItemClickListener(TagDeleteListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final void addTag(TagVO tag) {
        // The layout is made visible before the duplicate check, so adding a tag that is already
        // present still reveals it.
        setVisibility(View.VISIBLE);
        // Duplicates are detected with contains, which compares using TagVO's equals.
        if (tagList.contains(tag)) {
            return;
        }
        tagList.add(tag);
        LayoutQuestionTagBinding binding = this.binding;
        TagView tagView = new TagView(getContext());
        tagView.setTag(tag);
        tagView.setOnClickListener(new TagClickListener(this, tag, 0));
        // -2 is WRAP_CONTENT for both width and height, so each chip sizes to its label.
        binding.tagFlow.addView(tagView, -2, -2);
    }

    public void setItems(List<TagVO> tags) {
        // The list is cleared first so both branches start empty; addAll then fills tagList with
        // the caller's entries in their order.
        tagList.clear();
        if (ListUtils.isEmpty(tags)) {
            LayoutQuestionTagBinding binding = this.binding;
            binding.tagFlow.removeAllViews();
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
            tagList.addAll(tags);
            LayoutQuestionTagBinding binding = this.binding;
            binding.tagFlow.removeAllViews();
            for (TagVO item : tags) {
                TagView tagView = new TagView(getContext());
                tagView.setTag(item);
                tagView.setOnClickListener(new TagClickListener(this, item, 1));
                binding.tagFlow.addView(tagView, -2, -2);
            }
        }
    }
}
