/*
 * Shows a question as one inline block: its title, its answer count, and a "查看问题" button that
 * fires an ActionClickListener for that question. The constructor inflates the layout and checks
 * three required children. setQuestion either fills them or hides the content when there is no
 * question.
 */
package com.fenvania.caldetra.platform.views.question;

import app.listener.ActionClickListener;

import util.StringUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewQuestionInlineTagBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.platform.views.text.LabelTextView;
import com.fenvania.caldetra.platform.views.text.QuestionTitleView;

/**
 * 内联的问题视图
 */
public class QuestionInlineView extends ConstraintLayout {

    public final ViewQuestionInlineTagBinding binding;

    public QuestionInlineView(@NonNull Context context) {
        this(context, null);
    }

    public QuestionInlineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public QuestionInlineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.view_question_inline_tag, this, false);
        addView(root);
        // id follows the lookup in progress, so the exception names the missing view.
        int id = R.id.question_target_info_button;
        AppCompatTextView button = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (button != null) {
            id = R.id.question_title;
            QuestionTitleView title = (QuestionTitleView) ViewBindings.findChildViewById(root, id);
            if (title != null) {
                id = R.id.question_views;
                LabelTextView views = (LabelTextView) ViewBindings.findChildViewById(root, id);
                if (views != null) {
                    LinearLayoutCompat content = (LinearLayoutCompat) root;
                    // The root is passed twice, as the binding's root and as its content. Hiding
                    // content therefore hides the whole inflated layout while this container stays
                    // in place.
                    binding = new ViewQuestionInlineTagBinding(content, button, title, views, content);
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setQuestion(final QuestionVO data) {
        final ViewQuestionInlineTagBinding binding = this.binding;
        if (data != null) {
            binding.content.setVisibility(View.VISIBLE);
            binding.title.setText(StringUtils.defaultIfEmpty(data.getTitle(), "--"));
            // The answer count goes in the label's title with "回答" as its description; a count
            // "12" shows "12" over "回答".
            binding.views.setTitle(data.getEchoCount());
            binding.views.setDesc("回答");
            String button = "查看问题";
            binding.button.setText(button);
            // The listener is created from this view and the current question, so each setQuestion
            // call attaches one tied to the new data.
            binding.button.setOnClickListener(new ActionClickListener(14, this, data));
        } else {
            // Null hides the content instead of leaving the previous question's text visible.
            binding.content.setVisibility(View.GONE);
        }
    }
}
