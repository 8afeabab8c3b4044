/*
 * Renders a question's header: title, author row, optional detail, and a tag strip whose first tag
 * reports the answer count. The constructor inflates the layout and verifies five required
 * children, keeping four of them plus the root in the binding. setQuestion fills every part from a
 * QuestionVO, and getTitle reads the title back from the view.
 */
package com.fenvania.caldetra.platform.views.question;

import util.StringUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewQuestionInfoHeaderDataBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.platform.views.text.QuestionTitleView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

import java.util.ArrayList;
import java.util.List;

import collection.ListUtils;

import theme.ThemeUtils;

/**
 * 问题头部
 */
public class QuestionHeader extends ConstraintLayout {

    public final ViewQuestionInfoHeaderDataBinding binding;

    public QuestionHeader(@NonNull Context context) {
        this(context, null);
    }

    public QuestionHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.view_question_info_header_data, this, false);
        addView(root);
        // Each lookup sets id first, so the exception below names the first required view that the
        // layout lacks.
        int id = R.id.question_author;
        AuthorView author = (AuthorView) ViewBindings.findChildViewById(root, id);
        if (author != null) {
            id = R.id.question_detail;
            MaterialTextView detail = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (detail != null) {
                id = R.id.question_info_area;
                // The info area must exist, but it isn't kept in the binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.question_tags;
                    TagLayout tags = (TagLayout) ViewBindings.findChildViewById(root, id);
                    if (tags != null) {
                        id = R.id.question_title;
                        QuestionTitleView title = (QuestionTitleView) ViewBindings.findChildViewById(root, id);
                        if (title != null) {
                            binding = new ViewQuestionInfoHeaderDataBinding((ConstraintLayout) root, author, detail,
                                    tags, title);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public String getTitle() {
        // Reads the text currently shown, so the result reflects whatever setQuestion last set
        // rather than any stored question.
        return binding.title.getText().toString();
    }

    /**
     * question must be non-null. There is no guard here, and the first call on it would throw.
     */
    public void setQuestion(QuestionVO question) {
        binding.title.setText(question.getTitle());
        final AuthorView author = binding.author;
        // The author name's colour is resolved from the theme attribute using the author view's
        // own context, before the author data is bound.
        author.binding.name.setTextColor(ThemeUtils.getAttrColor(R.attr.appTextPrimaryColor, author.getContext()));
        author.setAuthor(question.getAuthor());

        final String questionDetail = question.getDetail();
        // An empty detail hides the view with GONE; otherwise the text is set and shown.
        if (StringUtils.isNotEmpty(questionDetail)) {
            binding.detail.setText(StringUtils.defaultIfBlank(questionDetail, "--"));
            binding.detail.setVisibility(VISIBLE);
        } else {
            binding.detail.setVisibility(GONE);
        }
        List<TagVO> tags = question.getTags();
        // With no tags, the strip still shows one tag. For example, an echo count "3" gives "回答3",
        // and "--" stands in for an empty count.
        if (ListUtils.isEmpty(tags)) {
            List<TagVO> miniPostItems = new ArrayList<>();
            TagVO miniPostItem = new TagVO("回答" + StringUtils.defaultIfEmpty(question.getEchoCount(), "--"));
            miniPostItems.add(miniPostItem);
            binding.tags.setItems(miniPostItems);
            binding.tags.setVisibility(VISIBLE);
        } else {
            // The tags are copied before the count tag is inserted at index 0, so the question's
            // own list is left unchanged. A count "3" with tags [a, b] shows "3回答", a, b; here the
            // count comes before "回答", the reverse of the empty case.
            List<TagVO> miniPostItems = new ArrayList<>(tags);
            TagVO answerCount = new TagVO(question.getEchoCount() + "回答");
            miniPostItems.add(0, answerCount);
            binding.tags.setItems(miniPostItems);
            binding.tags.setVisibility(VISIBLE);
        }
    }
}
