package bars;

import app.tab.DslTabLayoutConfig;

import com.fenvania.caldetra.platform.views.bar.BottomNavView;

/** Applies the bottom navigation's look to its tab config: its own menu views, no indicator, no text effects. */
public final class BottomNavTabConfigurer {
    public final BottomNavView view;

    public BottomNavTabConfigurer(BottomNavView view) {
        this.view = view;
    }

    public void invoke(DslTabLayoutConfig config) {
        config.enableIndicatorShow = false;
        config.enableTextColorChange = false;
        config.enableTextSizeChange = false;
        config.enableGradient = false;
        config.enableClickSelect = true;
    }
}
