// Part of the stand-in for the unserved XUI library's ViewTooltip: gives ViewTooltip its member
// type TooltipView (the app reads it both as ViewTooltip.TooltipView and as ViewTooltip$TooltipView,
// the view itself).
package com.xuexiang.xui.widget.popupwindow;

import android.content.Context;
import android.widget.FrameLayout;

public interface TooltipTypes {
    abstract class TooltipView extends FrameLayout {
        /** Whether a tap hides the tooltip. */
        public boolean g = true;

        protected TooltipView(Context context) {
            super(context);
        }

        /** Hides the tooltip. */
        public abstract void c();
    }
}
