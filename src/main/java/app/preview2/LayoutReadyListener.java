/*
 * Runs one-shot work after a layout pass, with kind choosing both the branch and how target is
 * cast: 0 expects a PreviewActivity, 1 a NativeAdHolder, and any other value a ReadMoreTextView.
 * The preview and text branches unregister first, so their work runs on the first layout only. The
 * ad branch unregisters only once its media view is visible, so it fires on every layout until
 * then. A kind that does not match the target's type fails with ClassCastException.
 */
package app.preview2;

import app.support.ActivityUtils;

import app.ads.mediation.NativeAdHolder;

import android.view.View;
import android.view.ViewTreeObserver;

import com.qq.e.ads.cfg.VideoOption;
import com.xuexiang.xui.widget.imageview.preview.ui.BasePhotoFragment;
import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity;
import com.xuexiang.xui.widget.imageview.preview.view.SmoothImageView;
import com.xuexiang.xui.widget.textview.ReadMoreTextView;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener{
    public final int kind;
    public final Object target;
    public LayoutReadyListener(int kind,Object target){
        this.kind=kind;
        this.target=target;
    }
    @Override
    public final void onGlobalLayout() {
        switch (kind){
            case 0:
                PreviewActivity activity=(PreviewActivity) target;
                // Removed before any other step, so later layout passes never reach this branch
                // again.
                activity.e.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BasePhotoFragment fragment = (BasePhotoFragment) ActivityUtils.getOrNull(activity.d, activity.c);
                if (fragment != null) {
                    SmoothImageView imageView = fragment.c;
                    imageView.setOnTransformListener(new PhotoTransformListener(fragment));
                    imageView.j = true;
                    imageView.c = 2;
                    imageView.invalidate();
                }
                break;
            case 1:
                NativeAdHolder adHolder=(NativeAdHolder) target;
                // While the media view is not visible, nothing is bound and the listener stays
                // registered to retry.
                if (adHolder.mediaView.getVisibility() == View.VISIBLE) {
                    if (adHolder.adData != null) {
                        adHolder.adData.bindMediaView(adHolder.mediaView,
                                adHolder.videoOption == null ? (new VideoOption.Builder()).build() :
                                        adHolder.videoOption, adHolder.mediaListener);
                    }
                    if(adHolder.mediaView.getViewTreeObserver()==null){
                        break;
                    }
                    adHolder.mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                break;
            default:
                ReadMoreTextView view=(ReadMoreTextView) target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int defaultValue = ReadMoreTextView.o;
                try {
                if (view.m == 0) {
                    view.n = view.getLayout().getLineEnd(0);
                } else if (view.m > 0 && view.getLineCount() >= view.m){
                    view.n = view.getLayout().getLineEnd(view.m - 1);
                } else {
                    view.n = -1;
                }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Reached even when the block above threw, in which case n keeps its earlier
                // value.
                view.a();
        }
    }

}
