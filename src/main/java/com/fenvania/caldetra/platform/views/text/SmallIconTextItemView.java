/*
 * Inflates an icon-plus-text row into this view, binds its text and icon children, and sizes the
 * icon from the iconWidth and iconHeight XML attributes. Callers can then swap the icon image, set
 * the text, resize the icon to a square with setRadius, or reach the icon view directly. All
 * members work through the binding built in the constructor, which throws if either child is
 * missing.
 */
package com.fenvania.caldetra.platform.views.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewIconTextMenuItemBinding;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import util.DensityUtils;

public class SmallIconTextItemView extends ConstraintLayout {

    public final ViewIconTextMenuItemBinding binding;


    public SmallIconTextItemView(@NonNull Context context) {
        this(context, null);
    }

    public SmallIconTextItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public SmallIconTextItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.view_icon_text_menu_item, this, false);
        addView(view);

        // The text child is checked first, so if both are missing the exception names the text id.
        int id = R.id.story_content_bottom_like_count;
        MaterialTextView text = ViewBindings.findChildViewById(view, id);
        if (text != null) {
            id = R.id.story_data_like_icon;
            QMUIRadiusImageView2 icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                binding = new ViewIconTextMenuItemBinding((ConstraintLayout) view, text, icon);

                // attrs is null when the view is built in code through the one-argument
                // constructor, and then both sizes fall back to 20dp converted to pixels.
                TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SmallIconText);
                int iconW = array.getDimensionPixelSize(R.styleable.SmallIconText_iconWidth, DensityUtils.dpToPx(20, getContext()));
                int iconH = array.getDimensionPixelSize(R.styleable.SmallIconText_iconHeight, DensityUtils.dpToPx(20, getContext()));
                // The TypedArray is recycled as soon as both sizes are read, and it must not be
                // read after this point.
                array.recycle();
                // No requestLayout is called because the view is still being constructed, and the
                // new sizes apply at its first layout.
                icon.getLayoutParams().height = iconH;
                icon.getLayoutParams().width = iconW;
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public QMUIRadiusImageView2 getIcon() {
        return binding.storyDataLikeIcon;
    }


    public void setIcon(int resId) {
        binding.storyDataLikeIcon.setImageResource(resId);
    }


    public void setText(String text) {
        binding.storyContentBottomLikeCount.setText(text);
    }

    /**
     * radius is half the side length: a radius of 12 sets both width and height to 24 pixels, and
     * requestLayout lets an already laid-out view pick up the new size.
     */
    public void setRadius(int radius) {
        binding.storyDataLikeIcon.getLayoutParams().height = radius * 2;
        binding.storyDataLikeIcon.getLayoutParams().width = radius * 2;
        binding.storyDataLikeIcon.requestLayout();
    }
}
