/*
 * Runs one of many small deferred actions, chosen by taskType, on the object held in target. This
 * lets a single Runnable class serve for upload progress, keyboard display, view redraws, ad
 * cleanup, timer refresh and more. Each branch casts target to the type it expects, so the creator
 * must pair taskType and target correctly or the cast throws ClassCastException. ProgressSink
 * posts type 0 after each write; it either reports upload progress or cancels the upload's Call.
 * Types 4 and 6 never finish on their own: 4 blocks on a reference queue until interrupted, and 6
 * reposts itself every 16 ms.
 */
package app.net.body;

import app.holder.ValueHolder;
import app.indicator.SlideIndicatorView;
import app.listener.ReferenceCleaner;
import app.net.callback.ProgressCallback;
import app.net.event.EventListener2;
import transport.RequestExecutor;
import storage.RequestSession;
import app.ref.ReferenceHolder;
import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedBottomView;
import app.timer.RefreshTimerTask;
import reply.EditTextFocusTask;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.alipay.sdk.app.PayResultActivity;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomDelegateLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopDelegateLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIDraggableScrollBar;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUISlider;
import com.xuexiang.xui.widget.StickyNestedScrollView;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xui.widget.tabbar.VerticalTabLayout;
import com.xuexiang.xui.widget.textview.ExpandableTextView;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import taltevex.CancelableTask;
import taltevex.CleanupTask;
import taltevex.DrawTask;
import taltevex.DrawViewHolder;
import taltevex.KsFullVideoLoader;
import taltevex.KsInterstitialLoader2;
import taltevex.KsRewardVideoLoader;
import taltevex.ResetTask;

import okhttp3.Call;

public final class DelayedTask implements Runnable {
    /**
     * Fixed at construction and selects the branch in run(). Values 9 and 26 do nothing. Any value
     * without its own case, including negatives, falls to the slider branch.
     */
    public final int taskType;
    /**
     * Not final, and the no-argument constructor leaves it null. For type 21 it must be assigned a
     * WeakReference before run(), or get() is called on null and throws NullPointerException.
     */
    public Object target;

    public DelayedTask() {
        this.taskType = 21;
    }

    public DelayedTask(int taskType, Object object) {
        this.taskType = taskType;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                boolean shouldCancel = false;
                ProgressSink progressSink = (ProgressSink) this.target;
                ProgressRequestBody owner = progressSink.owner;
                CallHolder callHolder = owner.callHolder;
                // Read when the task runs, not when it was posted, so if execution is deferred the
                // count may already include later writes.
                long written = progressSink.bytesWritten;
                // The total is the value given to ProgressRequestBody, not the body's content
                // length.
                long total = owner.totalBytes;
                EventListener2 listener = callHolder.call;
                // With no listener, the task neither reports nor cancels anything.
                if (listener != null) {
                    RequestExecutor source = (RequestExecutor) ((ValueHolder) listener.source).value;
                    boolean canceled = source.state.canceled;
                    RequestSession session;
                    // shouldCancel ends up equal to canceled. A true flag short-circuits into the
                    // assignment, and a false flag leaves it false whether or not the session or
                    // its request is missing.
                    if (canceled || (session = source.session) == null || session.request == null) {
                        shouldCancel = canceled;
                    }
                    if (shouldCancel) {
                        // The flag is set on listener.executor, which is read separately from the
                        // listener.source whose flag was checked. Its upload Call is then
                        // cancelled if present.
                        RequestExecutor executor = (RequestExecutor) listener.executor;
                        executor.state.canceled = true;
                        UploadTask uploadTask = executor.uploadTask;
                        if (uploadTask != null) {
                            // Locking the upload task keeps the null check, the isCanceled check
                            // and the cancel together against other code that synchronizes on it.
                            synchronized (uploadTask) {
                                Call call = uploadTask.call;
                                if (call != null && !call.isCanceled()) {
                                    uploadTask.call.cancel();
                                }
                            }
                        }
                    } else {
                        ProgressCallback progressCallback = (ProgressCallback) listener.progressCallback;
                        if (progressCallback != null) {
                            // Receives the running byte count and the total, e.g. 32768 of 40000
                            // once two 16384-byte chunks have gone through.
                            progressCallback.onProgress(written, total);
                        }
                    }
                }
                return;
            }
            case 1: {
                EditTextFocusTask focusTask = (EditTextFocusTask) this.target;
                View view = focusTask.view;
                // A null view skips both the focus request and the keyboard. Flag 1 passed to
                // showSoftInput is InputMethodManager.SHOW_IMPLICIT.
                if (view != null) {
                    view.requestFocus();
                    view.setFocusableInTouchMode(true);
                    ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 1);
                }
                return;
            }
            case 2:
                ((MaterialSpinner) this.target).h();
                return;
            case 3:
                // Changes the priority of whichever thread runs this task. The priority stays set
                // after the wrapped Runnable returns, so a pooled thread keeps it for later work.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 4: {
                // Runs until interrupted. It blocks on the reference queue and cleans each holder it
                // dequeues. An interrupt re-sets the flag and ends the loop. This needs a
                // thread of its own.
                ReferenceCleaner cleaner = (ReferenceCleaner) this.target;
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a reference is enqueued. Each reference is
                            // cast to ReferenceHolder, so only such holders may be queued here.
                            cleaner.clean((ReferenceHolder) ((ReferenceQueue) cleaner.queue).remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 5: {
                SlideIndicatorView indicatorView = (SlideIndicatorView) this.target;
                VerticalTabLayout tabLayout = indicatorView.tabLayout;
                int gravity = tabLayout.f;
                // 5 = Gravity.RIGHT, 119 = Gravity.FILL
                if (gravity == 5) {
                    // Example: a width of 300 and tabLayout.e of 40 give indicatorLeft 260.
                    indicatorView.indicatorLeft = indicatorView.getWidth() - indicatorView.tabLayout.e;
                } else if (gravity == 119) {
                    // The previous tabLayout.e is kept in lastIndicatorWidth before e is
                    // overwritten with this view's width.
                    indicatorView.lastIndicatorWidth = tabLayout.e;
                    tabLayout.e = indicatorView.getWidth();
                }
                // Any other gravity leaves both fields unchanged and only redraws.
                indicatorView.invalidate();
                return;
            }
            case 6: {
                StickyNestedScrollView scrollView = (StickyNestedScrollView) this.target;
                View stickyView = scrollView.b;
                // Without b the redraw is skipped, but the task is still reposted below.
                if (stickyView != null) {
                    int left = scrollView.c(stickyView);
                    View current = scrollView.b;
                    int bottom = current.getBottom();
                    // Sums getBottom() of b and each ancestor up to, but not including, the scroll
                    // view's first child; bottoms 40 and 120 give 160.
                    while (current.getParent() != null && current.getParent() != scrollView.getChildAt(0)) {
                        current = (View) current.getParent();
                        bottom += current.getBottom();
                    }
                    int right = scrollView.d(scrollView.b);
                    float scrollY = scrollView.getScrollY();
                    // The bottom edge of the invalidated region is b's height plus scrollView.c
                    // plus the current scroll offset.
                    scrollView.invalidate(left, bottom, right, (int) (scrollView.b.getHeight() + scrollView.c + scrollY));
                }
                // Reposts itself every 16 ms unconditionally, so the loop runs until this callback
                // is removed from the view's queue.
                scrollView.postDelayed(this, 16L);
                return;
            }
            case 7: {
                ExpandableTextView textView = (ExpandableTextView) this.target;
                // Example: a height of 200 and textView.a height of 48 store 152 in h.
                textView.h = textView.getHeight() - textView.a.getHeight();
                return;
            }
            case 8: {
                QMUIContinuousNestedBottomDelegateLayout layout = (QMUIContinuousNestedBottomDelegateLayout) this.target;
                int offsetCurrent = layout.getOffsetCurrent();
                int offsetRange = layout.getOffsetRange();
                IQMUIContinuousNestedBottomView content = (IQMUIContinuousNestedBottomView) layout.getContentView();
                // Acts only while the layout has not reached its offset range and the content is
                // scrolled past 0. It passes Integer.MIN_VALUE as the amount.
                if (offsetCurrent < offsetRange && content.getCurrentScroll() > 0) {
                    content.consumeScroll(Integer.MIN_VALUE);
                }
                return;
            }
            // Types 9 and 26 are no-ops.
            case 9:
                return;
            case 10: {
                QMUIContinuousNestedTopDelegateLayout layout = (QMUIContinuousNestedTopDelegateLayout) this.target;
                // The served QMUIContinuousNestedTopDelegateLayout runs its own copy of this check; checkLayout() is its public form.
                layout.checkLayout();
                return;
            }
            case 11:
                ((QMUIDraggableScrollBar) this.target).invalidate();
                return;
            case 12: {
                DrawViewHolder drawViewHolder = (DrawViewHolder) this.target;
                // Skipped when there is no ad, or when the Context behind the weak reference has
                // been collected.
                if (drawViewHolder.drawAd != null) {
                    Context context = (Context) drawViewHolder.contextRef.get();
                    if (context != null) {
                        drawViewHolder.drawView = drawViewHolder.drawAd.getDrawView(context);
                        // The render callback gets the container's current width and height, which
                        // are 0 if it has not been laid out yet.
                        drawViewHolder.notifyRenderSuccess(drawViewHolder.containerView.getWidth(), drawViewHolder.containerView.getHeight());
                    }
                }
                return;
            }
            // Types 13, 14, 15 and 17 only call release() on their target.
            case 13:
                ((CancelableTask) this.target).release();
                return;
            case 14:
                ((CleanupTask) this.target).release();
                return;
            case 15:
                ((DrawTask) this.target).release();
                return;
            case 16: {
                KsFullVideoLoader ksFullVideoLoader = (KsFullVideoLoader) this.target;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                // Types 16, 18 and 19 detach the ad's listener and drop the loader's reference. A
                // second run finds the field null and does nothing.
                KsFullScreenVideoAd ksFullScreenVideoAd = ksFullVideoLoader.fullScreenVideoAd;
                if (ksFullScreenVideoAd != null) {
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    ksFullVideoLoader.fullScreenVideoAd = null;
                }
                return;
            }
            case 17:
                ((ResetTask) this.target).release();
                return;
            case 18: {
                KsInterstitialLoader2 ksInterstitialLoader2 = (KsInterstitialLoader2) this.target;
                KsInterstitialAd ksInterstitialAd = ksInterstitialLoader2.interstitialAd;
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null);
                    ksInterstitialLoader2.interstitialAd = null;
                }
                return;
            }
            case 19: {
                KsRewardVideoLoader ksRewardVideoLoader = (KsRewardVideoLoader) this.target;
                KsRewardVideoAd ksRewardVideoAd = ksRewardVideoLoader.rewardVideoAd;
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener(null);
                    ksRewardVideoLoader.rewardVideoAd = null;
                }
                return;
            }
            case 20: {
                // The served QMUIQQFaceView runs its own copy of this action, which releases the pressed span; a cancelled
                // touch is the public way to the same.
                MotionEvent cancel = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                ((QMUIQQFaceView) this.target).onTouchEvent(cancel);
                // The obtained event is returned to the pool only after onTouchEvent has finished
                // with it.
                cancel.recycle();
                return;
            }
            case 21: {
                // target here is a WeakReference; if the timer task has been collected, this
                // branch does nothing.
                RefreshTimerTask refreshTimerTask = (RefreshTimerTask) ((WeakReference) this.target).get();
                if (refreshTimerTask != null) {
                    // The scheduled flag is cleared before refresh() runs.
                    refreshTimerTask.timer.scheduled = false;
                    refreshTimerTask.refresh();
                }
                return;
            }
            case 22:
                ((PayResultActivity) this.target).finish();
                return;
            // Type 23 obtains a message from the banner's x and sends it to that message's own
            // target.
            case 23:
                ((BaseBanner) this.target).x.obtainMessage().sendToTarget();
                return;
            case 24: {
                // Unlike type 1, this does not request focus and looks up the input method service
                // through the application context.
                View editText = (EditText) this.target;
                ((InputMethodManager) editText.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(editText, 1);
                return;
            }
            case 25: {
                LocalMedia media = null;
                PictureSelectorPreviewFragment fragment = (PictureSelectorPreviewFragment) this.target;
                PicturePreviewAdapter adapter = fragment.getAdapter();
                int position = fragment.getViewPager2().getCurrentItem();
                BasePreviewHolder holder = adapter.getCurrentHolder(position);
                // The inner position check repeats the outer one, so media is always set when this
                // block runs.
                if (holder != null && position < adapter.getItemCount()) {
                    if (position < adapter.getItemCount()) {
                        media = adapter.getItem(position);
                    }
                    int width = media.getWidth();
                    PhotoView photoView = holder.coverImageView;
                    // When both dimensions are 0 the scale type is FIT_CENTER; any nonzero width
                    // or height, e.g. 1080 by 0, gives CENTER_CROP.
                    if (width == 0 && media.getHeight() == 0) {
                        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    } else {
                        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
                return;
            }
            case 26:
                return;
            default: {
                QMUISlider slider = (QMUISlider) this.target;
                // The served QMUISlider runs its own copy of this long-press action, reached only by touch; through its
                // public API the slider is only marked pressed.
                slider.setPressed(true);
                return;
            }
        }
    }
}
