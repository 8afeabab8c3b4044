/*
 * Holds a banner's configuration and a composite page transformer in which setOverlapEnabled swaps
 * a single paging effect, either an overlap or a scale-in transformer. The constructor creates the
 * config and passes it to a listener object it keeps; getConfig recreates the config only if the
 * field has been cleared.
 */
package ui.banner;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.listener2.MultiListener;

import com.zhpan.bannerview.transform.OverlapPageTransformer;
import com.zhpan.bannerview.transform.ScaleInTransformer;

public final class BannerPageTransformers {

    public MarginPageTransformer bMarginTransformer;

    public ViewPager2.PageTransformer bPageTransformer;

    public BannerConfig bannerConfig;

    public final MultiListener configListener;

    public final CompositePageTransformer bCompositePageTransformer;

    public BannerPageTransformers() {
        BannerConfig config = this.bannerConfig = new BannerConfig();
        this.configListener = new MultiListener(5, config);
        this.bCompositePageTransformer = new CompositePageTransformer();
    }

    public final BannerConfig getConfig() {
        // Never null on return; a config created here is not given to configListener.
        if (this.bannerConfig == null) {
            this.bannerConfig = new BannerConfig();
        }
        return this.bannerConfig;
    }

    public final void setOverlapEnabled(boolean z) {
        // Removing the current effect first means repeated calls replace it instead of stacking
        // transformers in the composite.
        if (this.bPageTransformer != null) {
            this.bCompositePageTransformer.removeTransformer(this.bPageTransformer);
        }
        if (z) {
            OverlapPageTransformer overlapPageTransformer = new OverlapPageTransformer();
            overlapPageTransformer.a = 0.2f;
            this.bPageTransformer = overlapPageTransformer;
        } else {
            this.bPageTransformer = new ScaleInTransformer();
        }
        this.bCompositePageTransformer.addTransformer(this.bPageTransformer);
    }
}
