/*
 * Cover-image picker: it inflates its layout, binds the close button, the image and the hint by
 * hand, and switches between an empty state that shows the hint and a chosen state that shows the
 * image and the close button. setCover moves to the chosen state and the close button's listener
 * returns to the empty state and clears `localMedia`. Only the LocalMedia overload of setCover
 * records `localMedia`, so after a URL cover getLocalMedia still returns whatever was stored
 * before. Callers attach the picking action with setSelectListener.
 */
package com.fenvania.caldetra.platform.views.image;

import util.StringUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewCoverSelectBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import app.imageupload.ImageLoader;

/**
 * 封面选择
 */
@SuppressWarnings("UnusedReturnValue")
public class CoverSelectView extends ConstraintLayout {

    /**
     * Built by hand in the constructor and never reassigned, so every setter can use it without a
     * null check.
     */
    public final ViewCoverSelectBinding binding;
    public LocalMedia localMedia;

    public CoverSelectView(@NonNull Context context) {
        this(context, null);
    }

    public CoverSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context)
                .inflate(R.layout.view_cover_select, this, false);
        this.addView(root);
        // `id` always holds the last ID looked up, so when a lookup fails the exception below
        // names exactly the missing view.
        int id = R.id.image_local_close;
        AppCompatImageView imageLocalClose = ViewBindings.findChildViewById(root, id);
        if (imageLocalClose != null) {
            id = R.id.select_image;
            QMUIRadiusImageView2 selectImage = ViewBindings.findChildViewById(root, id);
            if (selectImage != null) {
                id = R.id.select_image_hint;
                AppCompatImageView selectImageHint = ViewBindings.findChildViewById(root, id);
                if (selectImageHint != null) {
                    // Initial state: no close button, hint visible.
                    binding = new ViewCoverSelectBinding((ConstraintLayout) root, imageLocalClose, selectImage, selectImageHint);
                    imageLocalClose.setVisibility(GONE);
                    selectImageHint.setVisibility(VISIBLE);
                    // 关闭按钮：隐藏自身，清除已选封面并恢复提示
                    imageLocalClose.setOnClickListener(v -> {
                        localMedia = null;
                        selectImage.setImageResource(0);
                        imageLocalClose.setVisibility(GONE);
                        selectImage.setVisibility(VISIBLE);
                        selectImageHint.setVisibility(VISIBLE);
                    });
                    return;
                }
            }
        }
        // Reached only when one of the three child views is absent from the inflated layout; the
        // constructor then fails instead of leaving `binding` unset.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    /**
     * Switches to the chosen state without touching `localMedia`.
     */
    public void setCover(String url) {
        ImageLoader.loadUrlSimple(getContext(), url, binding.selectImage);
        binding.selectImage.setImageResource(0);
        binding.selectImageHint.setVisibility(GONE);
        binding.selectImage.setVisibility(VISIBLE);
        binding.imageLocalClose.setVisibility(VISIBLE);
    }

    /**
     * localMedia must be non-null because its paths are read right away. The path is picked as
     * compressed, then cropped, then original: for example, with an empty compressed path and a
     * non-empty cropped path, the cropped file is loaded.
     */
    public void setCover(final LocalMedia localMedia) {
        this.localMedia = localMedia;
        final String defaultPath = localMedia.getRealPath();
        final String cutPath = localMedia.getCutPath();
        final String compressPath = localMedia.getCompressPath();
        if (StringUtils.isNotEmpty(compressPath)) {
            ImageLoader.loadUrlSimple(getContext(), compressPath, binding.selectImage);
        } else if (StringUtils.isNotEmpty(cutPath)) {
            ImageLoader.loadUrlSimple(getContext(), cutPath, binding.selectImage);
        } else {
            ImageLoader.loadUrlSimple(getContext(), defaultPath, binding.selectImage);
        }
        binding.selectImage.setImageResource(0);
        binding.selectImageHint.setVisibility(GONE);
        binding.selectImage.setVisibility(VISIBLE);
        binding.imageLocalClose.setVisibility(VISIBLE);
    }

    /**
     * The same listener goes on both the image and the hint, so a tap on either one starts
     * selection in both states.
     */
    public void setSelectListener(final OnClickListener listener) {
        binding.selectImage.setOnClickListener(listener);
        binding.selectImageHint.setOnClickListener(listener);
    }

}
