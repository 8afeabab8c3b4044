/*
 * Shows a question's title, led by a quote icon tinted in the theme's primary colour, above an
 * optional detail text. The constructor inflates the layout and checks three required children but
 * keeps only title and detail in the binding. setQuestion renders one QuestionVO into those views,
 * and setOnClickListener spreads a single listener over both this view and the inflated root.
 */
package com.fenvania.caldetra.platform.views.question;

import util.StringUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewQuestionEchoHeaderIncludeBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.platform.views.prompt.PromptView;
import com.xuexiang.xui.widget.textview.ReadMoreTextView;

import theme.ThemeUtils;

/**
 * 问题的头部
 */
public class QuestionEchoHeaderView extends ConstraintLayout {

    public final ViewQuestionEchoHeaderIncludeBinding binding;

    public QuestionEchoHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public QuestionEchoHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionEchoHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated unattached and then added, so its root is the only child and is
        // the view that receives taps.
        View root = LayoutInflater.from(context).inflate(R.layout.view_question_echo_header_include, this, false);
        addView(root);
        int id = R.id.question_echo_header_detail;
        ReadMoreTextView detail = (ReadMoreTextView) ViewBindings.findChildViewById(root, id);
        if (detail != null) {
            // The prompt view must exist for the layout to be accepted, though it isn't kept in
            // the binding. id tracks the view being checked, so the exception names whichever view
            // is missing.
            id = R.id.question_echo_header_prompt_view;
            if ((PromptView) ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.question_echo_header_title;
                ReadMoreTextView title = (ReadMoreTextView) ViewBindings.findChildViewById(root, id);
                if (title != null) {
                    binding = new ViewQuestionEchoHeaderIncludeBinding((ConstraintLayout) root, detail, title);
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The inflated root also gets the listener, so taps that land on it reach l as well as
        // taps on this view itself.
        super.setOnClickListener(l);
        binding.getRoot().setOnClickListener(l);
    }

    @SuppressLint("DefaultLocale")
    public void setQuestion(QuestionVO question) {
        // Null leaves the previous title and detail in place.
        if (question == null) {
            return;
        }
        Context context = getContext();
        int primaryColor = ThemeUtils.getAttrColor(R.attr.appPrimaryColor, context);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_quote);
        if (drawable != null) {
            // The two leading spaces give the icon a character to cover and keep one space between
            // the icon and the text, so a title "Why" becomes "  Why".
            CharSequence obj = StringUtils.prepend(question.getTitle(), "  ");
            SpannableString spannString = new SpannableString(obj);

            // The icon is sized from the title's text size in pixels. At 42px the bounds are
            // 0,2,42,42: a box 42 wide whose top is pushed down 2px, drawn on the baseline.
            int textSize = (int) binding.title.getTextSize();
            drawable.setBounds(0, 2, textSize, textSize);
            drawable.setTint(primaryColor);
            // the quote icon replaces the first of the leading spaces
            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
            spannString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.title.setText(spannString);
        } else {
            binding.title.setText(StringUtils.defaultIfEmpty(question.getTitle(), "--"));
        }
        final String questionDetail = question.getDetail();
        // An empty detail hides the view with GONE, so it takes no space and the header shrinks to
        // the title.
        if (StringUtils.isNotEmpty(questionDetail)) {
            binding.detail.setText(StringUtils.defaultIfBlank(questionDetail, "--"));
            binding.detail.setVisibility(VISIBLE);
        } else {
            binding.detail.setVisibility(GONE);
        }
    }
}
