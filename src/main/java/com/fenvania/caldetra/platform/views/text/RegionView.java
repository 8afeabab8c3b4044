/*
 * Text view that shows a region string and is set to GONE when the string is null or empty, so it
 * takes up no layout space.
 */
package com.fenvania.caldetra.platform.views.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows where a post was made; hidden when the region is empty.
 */
public class RegionView extends AppCompatTextView {

    public RegionView(Context context) {
        this(context, null);
    }

    public RegionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RegionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRegion(String region) {
        setText(region);
        // TextUtils.isEmpty treats null and zero-length strings alike. A string of spaces still
        // counts as present, so the view stays visible.
        setVisibility(TextUtils.isEmpty(region) ? GONE : VISIBLE);
    }
}
