/*
 * Each ad row gets an empty FrameLayout holder, MATCH_PARENT wide and WRAP_CONTENT high. On bind,
 * the frame is filled with the item's feed-ad view. A null item, a null ad, or an ad without a
 * view leaves the row empty rather than failing.
 */
package binder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.BaseVO;

/** List item of type 1001: a feed ad inserted among the items (BaseRefreshFragment.insertAd), shown in a full-width frame. */
public final class RichItemBinder<T extends BaseVO> implements BaseMultiItemAdapter.OnMultiItemAdapterListener<T, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(context);
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the frame.
        return new RecyclerView.ViewHolder(container) {
        };
    }

    @Override
    public void onBind(@NonNull RecyclerView.ViewHolder holder, int position, T item) {
        FrameLayout container = (FrameLayout) holder.itemView;
        // Clearing first stops a recycled frame from still showing the ad of the row it held
        // before.
        container.removeAllViews();
        TTFeedAd ad = item != null ? item.getTtFeedAd() : null;
        View adView = ad != null ? ad.getAdView() : null;
        if (adView != null) {
            // A recycled ad view is still attached to its former frame.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // addView throws IllegalStateException for a view that already has a parent, which is
            // why the detach above must come first.
            container.addView(adView);
        }
    }
}
