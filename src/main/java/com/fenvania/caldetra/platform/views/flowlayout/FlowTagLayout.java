/*
 * setTags fills the flow with one TextView per string. When a tag is tapped, its click handler
 * first copies onTagClickListener into callback, then hands the tap to an ItemClickListener built
 * from this layout, the tag's index, its view and 2. selectedMap holds one false entry per tag
 * index and is reset along with the tags.
 */
package com.fenvania.caldetra.platform.views.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

import app.preview.ItemClickListener;
import app.upload.MultiCallback;
import searchtag.TagSelectionListener;

/**
 * Flow of text tags. mode 0: a tap reports the tag through onTagClickListener; mode 1: single
 * selection; mode 2: multiple selection (ItemClickListener's default branch does the work).
 */
public class FlowTagLayout extends FlowLayout {

    public int mode;
    public boolean multiSelect;
    /**
     * The keys are tag indices 0 to n-1, and each is false right after setTags.
     */
    public final SparseBooleanArray selectedMap = new SparseBooleanArray();
    public TagSelectionListener selectionListener;
    /** Set by the owner; copied into callback when a tag is tapped. */
    public MultiCallback onTagClickListener;
    public MultiCallback callback;

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTagLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTags(List<String> tags) {
        // The old views and selections are cleared before the null check, so passing null leaves
        // the layout empty.
        removeAllViews();
        selectedMap.clear();
        if (tags == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // The padding is 12 dp across and 5 dp down; for example, a density of 2 gives 24 px and
        // 10 px.
        int padH = (int) (12 * density), padV = (int) (5 * density);
        for (int i = 0; i < tags.size(); i++) {
            TextView tagView = new TextView(getContext());
            tagView.setText(tags.get(i));
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tagView.setGravity(Gravity.CENTER);
            tagView.setPadding(padH, padV, padH, padV);
            ItemClickListener clickListener = new ItemClickListener(this, i, tagView, 2);
            tagView.setOnClickListener(v -> {
                // The listener is copied at tap time, so a listener set after setTags still takes
                // effect.
                callback = onTagClickListener;
                clickListener.onClick(v);
            });
            selectedMap.put(i, false);
            // Tags are added in list order, so FlowLayout places them in that order and their
            // indices match the list.
            addView(tagView, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
