/*
 * Inflates a small icon-and-title layout as this view's only child, binds its two required
 * children, and exposes setters that pass an image resource or a URL to the app's ImageLoader for
 * the icon and write text to the title. Every setter goes through the final binding field, so the
 * constructor must succeed before any setter is usable.
 */
package com.fenvania.caldetra.platform.views.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewSmallIconLabelBinding;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import app.imageupload.ImageLoader;

public class SmalIconLabelView extends ConstraintLayout {

    public final ViewSmallIconLabelBinding binding;


    public SmalIconLabelView(Context context) {
        this(context, null);
    }

    public SmalIconLabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmalIconLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with attachToRoot false and then calling addView makes the layout root a child
        // of this view; that root is later cast to LinearLayoutCompat for the binding.
        View view = LayoutInflater.from(context).inflate(R.layout.view_small_icon_label, this, false);
        addView(view);
        int id = R.id.icon;
        QMUIRadiusImageView2 icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                binding = new ViewSmallIconLabelBinding((LinearLayoutCompat) view, icon, title);
                return;
            }
        }
        // id always holds the identifier last looked up, so the message names the first missing
        // child: a missing icon reports the icon id, and a missing title reports the title id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setIcon(int resId) {
        ImageLoader.loadResource(getContext(), resId, binding.icon);
    }

    public void setIcon(String url) {
        ImageLoader.loadUrlWithHeaders(getContext(), url, binding.icon);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }
}
