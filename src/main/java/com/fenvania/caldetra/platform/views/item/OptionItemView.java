/*
 * Builds a horizontal settings row in code: a hidden 20 dp start icon, a title that takes all
 * spare width, a description, and a badge wrapped in a RelativeLayout. setRightAvatar can insert
 * an avatar before the badge. The src, title and summary layout attributes are read once in the
 * constructor; later changes go through the setters.
 */
package com.fenvania.caldetra.platform.views.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.widget.MsgView;

import app.support.AppUtils;

/**
 * One row of a settings list: optional start icon, title, description and badge. The layout may
 * give them as android:title, android:summary and android:src.
 */
public class OptionItemView extends LinearLayout {

    public final AppCompatImageView startImage;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descView;
    public final MsgView badgeView;
    private AppCompatImageView rightAvatar;

    public OptionItemView(Context context) {
        this(context, null);
    }

    public OptionItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(16);
        setPadding(padding, dp(14), padding, dp(14));
        startImage = new AppCompatImageView(context);
        startImage.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(dp(20), dp(20));
        iconParams.setMarginEnd(dp(10));
        addView(startImage, iconParams);
        titleView = new AppCompatTextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Zero width with weight 1 gives the title all leftover space, which pushes the
        // description and badge to the end.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        descView = new AppCompatTextView(context);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(descView);
        // MsgView badge sizes itself through RelativeLayout params (AppUtils.setBadgeCount).
        RelativeLayout badgeHolder = new RelativeLayout(context);
        badgeView = new MsgView(context);
        badgeView.setVisibility(GONE);
        badgeHolder.addView(badgeView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        badgeParams.setMarginStart(dp(6));
        addView(badgeHolder, badgeParams);
        if (attrs != null) {
            // TypedArray indices follow this array's order: 0 is src, 1 is title, 2 is summary. A
            // missing src reads as 0 and leaves the icon hidden; a missing title or summary sets
            // null text.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.title, android.R.attr.summary});
            int src = a.getResourceId(0, 0);
            if (src != 0) {
                setStartImageResource(src);
            }
            titleView.setText(a.getText(1));
            descView.setText(a.getText(2));
            // The TypedArray has to be recycled once reading is done.
            a.recycle();
        }
        setClickable(true);
    }

    private int dp(float value) {
        // Truncates the result: with density 2.75, dp(16) is 44 and dp(14) is 38.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDesc(String desc) {
        descView.setText(desc);
    }

    public void setStartImageResource(int resId) {
        startImage.setImageResource(resId);
        startImage.setVisibility(View.VISIBLE);
    }

    public void setRightAvatar(String url) {
        // The avatar view is created on the first call only and then reused. getChildCount() - 1
        // inserts it just before the badge holder, which is the last child.
        if (rightAvatar == null) {
            rightAvatar = new AppCompatImageView(getContext());
            LayoutParams params = new LayoutParams(dp(28), dp(28));
            params.setMarginStart(dp(8));
            addView(rightAvatar, getChildCount() - 1, params);
        }
        // circleCrop crops the loaded image to a circle before it is shown.
        Glide.with(this).load(url).circleCrop().into(rightAvatar);
    }

    public void setBadgeCount(int count) {
        AppUtils.setBadgeCount(badgeView, count);
    }
}
