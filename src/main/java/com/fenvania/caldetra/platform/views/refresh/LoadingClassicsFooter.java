/*
 * A load-more footer that shows a LoadingFooterView and starts or stops its ValueAnimator from
 * refresh-layout callbacks. On a loading state it creates the animator if absent, cancels it if
 * running and posts a TaskRunnable to the view. onFinish and setNoMoreData cancel the animator and
 * clear it, so the next loading state builds a new one. While noMoreData is true the loading view
 * is hidden and state changes do not restart the animation.
 */
package com.fenvania.caldetra.platform.views.refresh;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import security.trace.TaskRunnable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.views.loading.LoadingFooterView;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class LoadingClassicsFooter extends SimpleComponent implements RefreshFooter {
    public final LoadingFooterView loadingFooterView;
    //是否没有更多的数据 默认false
    public boolean noMoreData = false;

    public LoadingClassicsFooter(Context context) {
        this(context, null);
    }

    public LoadingClassicsFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public LoadingClassicsFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.classics_footer_load, this);
        // The layout must contain this id; otherwise the field is null and every later callback
        // throws.
        loadingFooterView = findViewById(R.id.loadview);
    }

    /**
     * 设置数据是否已全部加载完毕
     *
     * @param noMoreData 是否没有更多的数据
     * @return 是否设置正常
     */
    @Override
    public final boolean setNoMoreData(boolean noMoreData) {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
        }
        // This branch runs on every call, not only when the flag changes, so a repeated true call
        // again cancels the animator and hides the view.
        if (noMoreData){
            ValueAnimator animator = loadingFooterView.animator;
            if (animator != null) {
                animator.cancel();
                // Clearing the field makes the next loading state call createAnimator instead of
                // reusing a cancelled animator.
                loadingFooterView.animator = null;
            }
            loadingFooterView.setVisibility(GONE);
        }else {
            loadingFooterView.setVisibility(VISIBLE);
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
        // The animator is cancelled on every finish; 0 means no finish delay, and the view is
        // hidden only when no more data remains.
        super.onFinish(layout, success);
        ValueAnimator animator = loadingFooterView.animator;
        if (animator != null) {
            animator.cancel();
            loadingFooterView.animator = null;
        }
        if (noMoreData) {
            loadingFooterView.setVisibility(GONE);
        }
        return 0;
    }

    /**
     * 刷新状态改变
     *
     * @param layout 刷新布局
     * @param oldState 改变前的刷新状态
     * @param newState 改变后的刷新状态
     */
    @Override
    public final void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (!noMoreData) {
            // Ordinals tie these cases to the declaration order of RefreshState. All other states are
            // ignored.
            switch (newState.ordinal()) {
                case 10:
                case 12:
                    // 重新启动加载动画
                    synchronized (loadingFooterView) {
                        if (loadingFooterView.animator == null) {
                            loadingFooterView.createAnimator();
                        }
                        // Relies on createAnimator having set the animator field when it was null.
                        if (loadingFooterView.animator.isRunning()) {
                            loadingFooterView.animator.cancel();
                        }
                        // The runnable is queued on the view's message queue, so it runs after the
                        // current callback returns.
                        loadingFooterView.post(new TaskRunnable(9, loadingFooterView));
                    }
                    break;
            }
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
        // As in the classic footer, colours are forwarded only in the FixedBehind style.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }
}
