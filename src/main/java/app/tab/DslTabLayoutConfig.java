/*
 * Holds settings for a DslTabLayout: switches for animation and for text color and size changes,
 * plus indicator size, gravity and offset. It also holds style setters and item listeners, each
 * built with a back-reference to this config. The constructor fills in defaults. Booleans it does
 * not set, such as enableSmoothScroll, enableClickSelect, enableIndicatorShow, enableBold,
 * enableGradient and isIntercept, start false. The two getters resolve the -2 marker to a fallback
 * color.
 */
package app.tab;

import android.graphics.Color;

import com.angcyo.tablayout.DslTabLayout;

import app.adapter.ModeDispatcher;

/**
 * 配置类
 */
public final class DslTabLayoutConfig extends ItemSelectCallbacks {

    public boolean enableSmoothScroll;

    public boolean enableClickSelect;

    public boolean enableIndicatorShow;

    public boolean enableBold;

    public boolean enableGradient;

    public boolean isIntercept;

    public final DslTabLayout tabLayout;

    public boolean enableAnimation;

    public int normalColor;

    public int defaultTextColor;

    public boolean enableTextColorChange;

    public int selectedTextSize;

    public int normalTextSize;

    public float scaleFactor;

    public float textSizeFactor;

    public boolean enableTextSizeChange;

    public float indicatorWidth;

    public float indicatorHeight;

    public ModeDispatcher colorAnimator;

    public int indicatorGravity;

    public int indicatorOffset;

    public TabStyleSetter normalStateStyleSetter;

    public TabStateCallback selectedStateStyleSetter;

    public TabStyleSetter secondaryNormalStyleSetter;

    public TabStateCallback secondarySelectedStyleSetter;

    public TabItemListener itemSelectedListener;

    public DslTabLayoutConfig(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        this.enableAnimation = true;
        this.normalColor = -1;
        this.defaultTextColor = Color.parseColor("#999999");
        this.enableTextColorChange = true;
        // -2 means: follow the matching text color
        this.selectedTextSize = -2;
        this.normalTextSize = -2;
        this.scaleFactor = 0.8F;
        this.textSizeFactor = 1.2F;
        this.enableTextSizeChange = true;
        this.indicatorWidth = -1.0F;
        this.indicatorHeight = -1.0F;
        this.colorAnimator = new ModeDispatcher(23);
        this.indicatorGravity = -1;
        this.indicatorOffset = -1;
        this.normalStateStyleSetter = new TabStyleSetter(this, 1);
        this.selectedStateStyleSetter = TabStateCallback.DEFAULT_PRIMARY;
        this.secondaryNormalStyleSetter = new TabStyleSetter(this, 0);
        this.secondarySelectedStyleSetter = TabStateCallback.DEFAULT_SECONDARY;
        // selectListener and selectCallback are fields inherited from ItemSelectCallbacks.
        this.itemSelectedListener = new TabItemListener(this, 1);
        this.selectListener = new TabItemListener(this, 0);
        this.selectCallback = new TabSelectCallback(3, this);
    }

    /**
     * Returns normalTextSize as the color unless it holds -2, in which case it returns
     * defaultTextColor; a fresh config therefore returns the parsed #999999.
     */
    public final int getTextColor() {
        int normalTextSize = this.normalTextSize;
        return normalTextSize == -2 ? this.defaultTextColor : normalTextSize;
    }

    /**
     * Applies the same rule for the selected state, falling back to normalColor, which starts at
     * -1.
     */
    public final int getSelectedTextColor() {
        int selectedTextSize = this.selectedTextSize;
        return selectedTextSize == -2 ? this.normalColor : selectedTextSize;
    }
}
