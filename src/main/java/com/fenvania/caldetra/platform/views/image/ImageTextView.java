/*
 * Icon-and-label button: it inflates its layout, binds the icon and the text by hand, and routes
 * clicks to the inflated root. The constructor throws a NullPointerException naming the first
 * required child it cannot find, and clears the root's background. The selected and unselected
 * icon IDs are stored through their setters for callers to read.
 */
package com.fenvania.caldetra.platform.views.image;

import util.StringUtils;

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
import com.fenvania.caldetra.databinding.ViewImageViewButtonBinding;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("UnusedReturnValue")
public class ImageTextView extends ConstraintLayout {

    public final ViewImageViewButtonBinding binding;
    public final AtomicBoolean busy = new AtomicBoolean(false);
    public int selectedIcon;
    public int unselectedIcon;

    public ImageTextView(@NonNull Context context) {
        this(context, null);
    }

    public ImageTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.view_image_view_button, this, false);
        this.addView(root);
        int id = R.id.image_view_icon;
        QMUIRadiusImageView2 imageViewIcon = ViewBindings.findChildViewById(root, id);
        if (imageViewIcon != null) {
            LinearLayoutCompat container = (LinearLayoutCompat) root;
            id = R.id.image_view_text;
            QMUIAlphaTextView imageViewText = ViewBindings.findChildViewById(root, id);
            if (imageViewText != null) {
                // The root LinearLayoutCompat is passed twice, as the binding's root and as its
                // container.
                binding = new ViewImageViewButtonBinding(container, imageViewIcon, container, imageViewText);
                container.setBackground(null);
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener goes on the inflated root instead of this layout, so clicks are taken by
        // the child that fills the view.
        binding.getRoot().setOnClickListener(listener);
    }

    public void setSelectedIcon(int icon) {
        this.selectedIcon = icon;
    }

    public void setText(String text) {
        // Passes "--" as the fallback to StringUtils.defaultIfEmpty. A String argument always
        // resolves to this overload, so the CharSequence version below gets no fallback.
        binding.imageViewText.setText(StringUtils.defaultIfEmpty(text, "--"));
    }

    public void setText(CharSequence text) {
        binding.imageViewText.setText(text);
    }

    public void setUnSelectedIcon(int icon) {
        this.unselectedIcon = icon;
    }
}
