/*
 * setUrlListData trims and stores the list, then posts a DispatchTask. updateLayout replaces every
 * child with one centre-cropped image view per URL, starts loading each image with ImageLoader,
 * and hides the layout when there are no images. onMeasure and onLayout share columns() and
 * cellSize(), both based on the child count, to make square cells arranged in rows. Tapping an
 * image opens ImageGalleryFragment in a full-screen CustomDialog at that image.
 */
package com.fenvania.caldetra.platform.views.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.platform.fragment.gallery.ImageGalleryFragment;
import com.kongzue.dialogx.dialogs.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import app.callback.DispatchHandler;
import app.click.DispatchTask;
import app.gallery.DialogBindCallback;
import app.gallery.DialogStateCallback;
import app.imageupload.ImageLoader;

/**
 * Up to nine images in a grid: one image takes two thirds of the width, four sit in two columns,
 * any other count in three columns. Hidden when there is no image.
 */
public class NineImageLayout extends ViewGroup {

    /**
     * A new value applies only from the next setUrlListData call.
     */
    private int maxCount = 9;

    private final List<URLImage> urlList = new ArrayList<>();
    /**
     * The gap between cells, both across and down: 4 dp converted to pixels.
     */
    private final int spacing;

    public NineImageLayout(Context context) {
        this(context, null);
    }

    public NineImageLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineImageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /** The most images shown; those past it are dropped. */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Keeps the first nine images and rebuilds the grid on the UI thread (DispatchTask kind 5).
     */
    public void setUrlListData(List<URLImage> list) {
        urlList.clear();
        if (list != null) {
            // The elements of the subList view are copied into urlList, so later changes to the
            // caller's list do not reach it. For example, 12 images with maxCount 9 keep the first
            // 9.
            urlList.addAll(list.subList(0, Math.min(maxCount, list.size())));
        }
        // Posting defers the work to the view's message queue instead of rebuilding within this
        // call.
        post(new DispatchTask(5, this));
    }

    public void updateLayout() {
        removeAllViews();
        // GONE when empty, so the layout then takes no space.
        setVisibility(urlList.isEmpty() ? GONE : VISIBLE);
        for (URLImage image : urlList) {
            AppCompatImageView imageView = new AppCompatImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            // All children were removed first, so the new view's index equals the image's index in
            // urlList.
            int position = getChildCount() - 1;
            imageView.setOnClickListener(v -> openGallery(position));
            ImageLoader.loadUrlWithHeaders(getContext(), image.getContentUrl(), imageView);
        }
        requestLayout();
    }

    /**
     * Shows the images full screen in the gallery, from the one tapped; the gallery closes its dialog
     * through the holder (a drag or a tap on a page).
     */
    public void openGallery(int position) {
        // Gets a copy of urlList, so a later setUrlListData call does not change the gallery that
        // is already open.
        ImageGalleryFragment fragment = new ImageGalleryFragment(new ArrayList<>(urlList), position);
        CustomDialog dialog = CustomDialog.build(new DialogBindCallback(fragment, 0));
        dialog.setFullScreen(true);
        dialog.setMaskColor(Color.BLACK);
        dialog.setDialogLifecycleCallback(new DialogStateCallback(0));
        fragment.dialogHolder = new DispatchHandler(0, dialog);
        // The context must be an Activity; otherwise this cast throws ClassCastException.
        dialog.show((Activity) getContext());
    }

    private int columns() {
        int count = getChildCount();
        // 1 image gives 1 column, 4 give a 2 by 2 grid, and any other count gives 3 columns.
        return count == 1 ? 1 : (count == 4 ? 2 : 3);
    }

    private int cellSize(int width) {
        // A single image gets two thirds of the width. Any other count gets a third of the width
        // after two gaps, even with 2 columns. For example, a width of 300 and a spacing of 12
        // give (300 - 24) / 3 = 92.
        return getChildCount() == 1 ? width * 2 / 3 : (width - 2 * spacing) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        // With no children the height is 0.
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int cell = cellSize(width - getPaddingLeft() - getPaddingRight());
        // Division rounded up: for example, 5 images in 3 columns make 2 rows, so the height is 2
        // * 92 + 12 plus padding.
        int rows = (count + columns() - 1) / columns();
        int childSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        setMeasuredDimension(width, rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child was measured to the same cell, so the measured width of any child is the
            // cell size.
            int cell = child.getMeasuredWidth();
            // For example, with i = 4 and 3 columns the cell sits in column 1 and row 1, at the
            // padding plus one cell and one gap from the left and top.
            int left = getPaddingLeft() + (i % columns) * (cell + spacing);
            int top = getPaddingTop() + (i / columns) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
