/*
 * A load-more footer for SmartRefreshLayout that shows an arrow, a progress drawable and a title,
 * and swaps the footer root's background drawable to match the state. The constructor inflates the
 * layout and reads the ClassicsFooter styleable for finish duration, spinner style, drawables,
 * text size, colours and seven status texts, using string resources when an attribute is missing.
 * The refresh layout then calls onStateChanged, onFinish and setNoMoreData. All three read the
 * shared noMoreData flag: it stops state-driven text updates and decides which background a
 * finished load shows.
 */
package com.fenvania.caldetra.platform.views.refresh;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import theme.ThemeUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenvania.caldetra.R;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;

public class LiveClassicsFooter extends ClassicsAbstract<ClassicsFooter> implements RefreshFooter {
    /**
     * The status texts are fixed at construction, each taken from its XML attribute when present
     * and otherwise from the library's string resource.
     */
    public final String pullingText;
    public final String releaseText;
    public final String refreshingText;
    public final String loadingText;
    public final String nothingText;
    public final String failedText;
    public final String finishText;
    /**
     * Changed only through setNoMoreData; while it is true, onStateChanged returns without
     * touching text, arrow or background.
     */
    public boolean noMoreData = false;
    public final LinearLayoutCompat footerRootLayout;

    public LiveClassicsFooter(Context context) {
        this(context, null);
    }

    public LiveClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The layout is inflated into this view, so the findViewById calls below find its
        // children; the inherited arrow, progress and title fields stay null if the layout lacks
        // those ids.
        View.inflate(context, R.layout.classics_footer_def, this);
        mArrowView = findViewById(R.id.srl_classics_arrow);
        mProgressView = findViewById(R.id.srl_classics_progress);
        footerRootLayout = findViewById(R.id.footer_root_layout);
        mTitleText = findViewById(R.id.srl_classics_title);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);
        // When the attribute is absent, the duration already held by the superclass is kept.
        mFinishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);

        // The attribute value is used directly as an index into SpinnerStyle.values, so a value outside that
        // array throws. When the attribute is absent, the index mSpinnerStyle.ordinal is used.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];
        Context context1 = getContext();
        // This theme colour tints only the default arrow and progress drawables, which are created
        // only when XML supplies no drawable and the image view has none of its own.
        int appIconContentColor = ThemeUtils.getColor(R.attr.appIconOnColor, context1);
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            mArrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (mArrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(appIconContentColor);
            mArrowView.setImageDrawable(mArrowDrawable);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (mProgressView.getDrawable() == null) {
            ProgressDrawable progressDrawable1 = new ProgressDrawable();
            progressDrawable1.setColor(appIconContentColor);
            mProgressDrawable = progressDrawable1;
            mProgressView.setImageDrawable(mProgressDrawable);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            // getDimensionPixelSize already yields pixels, so the size is applied with
            // COMPLEX_UNIT_PX and not scaled again.
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, SmartUtil.dp2px(16.0F)));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            mBackgroundColor = ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0);
            mSetPrimaryColor = true;
            // The kernel is null-checked because the footer may not be attached to a refresh
            // layout yet; the stored colour and flag remain set in that case.
            if (mRefreshKernel != null) {
                mRefreshKernel.requestDrawBackgroundFor(this, mBackgroundColor);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            pullingText = context.getString(R.string.srl_footer_pulling);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            releaseText = context.getString(R.string.srl_footer_release);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            loadingText = context.getString(R.string.srl_footer_loading);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            refreshingText = context.getString(R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            finishText = context.getString(R.string.srl_footer_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            failedText = context.getString(R.string.srl_footer_failed);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            nothingText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            nothingText = context.getString(R.string.srl_footer_nothing);
        }

        // Every attribute is read before this point; the TypedArray must not be used after it is
        // recycled.
        ta.recycle();

        mProgressView.animate().setInterpolator(null);
        // The layout editor preview shows the loading text with the arrow hidden, while at runtime
        // the footer starts with the pulling text and the progress view hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullingText);
        if (isInEditMode()) {
            mArrowView.setVisibility(GONE);
        } else {
            mProgressView.setVisibility(GONE);
        }
    }

    /**
     * 设置数据是否已全部加载完毕
     *
     * @param noMoreData 是否没有更多数据
     * @return 是否设置成功
     */
    @Override
    public final boolean setNoMoreData(boolean noMoreData) {
        // Acts only when the flag changes, yet returns true either way. Switching back to false
        // restores the text and the arrow but keeps the no-more background until ordinal 0 arrives
        // in onStateChanged.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View arrowView = this.mArrowView;
            if (noMoreData) {
                mTitleText.setText(nothingText);
                arrowView.setVisibility(GONE);
                footerRootLayout.setBackgroundResource(R.drawable.background_refresh_footer_nomre);
            } else {
                mTitleText.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    /**
     * 结束动画
     * @param layout 刷新布局
     * @param success 是否刷新成功
     * @return 延迟时间
     */
    @Override
    public final int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The superclass runs its finish handling first; the background and text are then set on
        // top of it.
        super.onFinish(layout, success);
        // With no more data the text is left alone and 0 is returned, so there is no finish delay.
        // Otherwise, for example with success false, the loading background and failedText are
        // shown and mFinishDuration is returned as the delay.
        if (noMoreData) {
            if (success) {
                footerRootLayout.setBackgroundResource(R.drawable.background_refresh_footer_nomre);
            } else {
                footerRootLayout.setBackgroundResource(R.drawable.background_refresh_footer_error);
            }
            return 0;
        }
        if (success) {
            footerRootLayout.setBackgroundResource(R.drawable.background_refresh_footer_success);
        } else {
            footerRootLayout.setBackgroundResource(R.drawable.background_refresh_footer_loading);
        }
        mTitleText.setText(success ? finishText : failedText);
        return mFinishDuration;
    }

    /**
     * 刷新状态改变
     *
     * @param layout 刷新布局
     * @param oldState 改变前刷新状态
     * @param newState 改变后刷新状态
     */
    @Override
    public final void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = this.mArrowView;
        if (noMoreData) {
            return;
        }
        // 按新状态的序号更新提示文字和箭头
        switch (newState.ordinal()) {
            case 0:
                // Ordinal 0 resets the background and shows the arrow again, then falls through on
                // purpose into case 2 to set the pulling text and the 180-degree arrow.
                footerRootLayout.setBackgroundResource(R.drawable.background_refresh_footer_loading);
                arrowView.setVisibility(View.VISIBLE);
                // 继续显示上拉提示
            case 2:
                mTitleText.setText(pullingText);
                arrowView.animate().rotation(180);
                break;
            case 6:
                mTitleText.setText(releaseText);
                arrowView.animate().rotation(0);
                break;
            case 10:
            case 12:
                arrowView.setVisibility(View.GONE);
                mTitleText.setText(loadingText);
                break;
            case 11:
                mTitleText.setText(refreshingText);
                arrowView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 加载区主色
     *
     * @param colors 主色数组
     */
    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colors are forwarded only in the FixedBehind spinner style. Other styles ignore them.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }
}
