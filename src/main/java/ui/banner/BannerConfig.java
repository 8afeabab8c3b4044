/*
 * Mutable holder of banner settings; fields without initializers start at zero or false.
 */
package ui.banner;

import android.content.res.Resources;

import app.indicator.IndicatorOptions;

public final class BannerConfig {
    public int interval;
    public boolean autoPlay;
    public int pageStyle;
    public int indicatorGravity;
    public int scrollDuration;
    public boolean infiniteLoop = false;
    public int offsetX = 0;
    public int offsetY = 0;
    public final IndicatorOptions helper = new IndicatorOptions();
    /**
     * 20 dp in pixels, rounded: at density 2.75 this is 55.5, truncated to 55.
     */
    public int pageMargin = (int) (20.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    public int downX = -1000;
    public int downY = -1000;
}
