/*
 * Displays one tag as a label prefixed with "#", inflated straight into this layout; the colour
 * setters act on that label's text.
 */
package com.fenvania.caldetra.platform.views.question;

import util.StringUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvania.caldetra.databinding.ViewQuestionTagBinding;
import com.fenvania.caldetra.datasource.model.tag.TagVO;

import theme.ThemeUtils;

/**
 * 标签
 */
public class TagView extends ConstraintLayout {

    public final ViewQuestionTagBinding binding;

    public TagView(@NonNull Context context) {
        this(context, null);
    }

    public TagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attach set to true makes the layout's views children of this view
        // directly.
        binding = ViewQuestionTagBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * This overloads View.setTag(Object) for a TagVO: it shows the label rather than storing a
     * view tag, and a null tag leaves the text unchanged.
     */
    public void setTag(TagVO tag) {
        if (tag == null) {
            return;
        }
        String label = tag.getLabel();

        this.setTitle(label);
    }

    public void setTextAttrColor(int textColor) {
        // textColor here is a theme attribute id, resolved to a colour before it is applied.
        setTextColor(ThemeUtils.getAttrColor(textColor, getContext()));
    }

    public void setTextColor(int textColor) {
        binding.title.setTextColor(textColor);
    }

    public void setTitle(String title) {
        binding.title.setText(StringUtils.prepend(title, "#"));
    }

    public void setBgColor(int bgColor) {
    }
}
