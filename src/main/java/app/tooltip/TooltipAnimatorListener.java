/*
 * Reacts to the end of a tooltip animation according to kind. Kind 0 only runs the base handler,
 * and every other kind detaches the tooltip view from its parent.
 */
package app.tooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.xuexiang.xui.widget.popupwindow.ViewTooltip$TooltipView;

public final class TooltipAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ViewTooltip$TooltipView tooltipView;

    public TooltipAnimatorListener(ViewTooltip$TooltipView view, int type) {
        super();
        kind = type;
        tooltipView = view;
    }

    @Override public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0: {
                super.onAnimationEnd(animation);
                int v = ViewTooltip$TooltipView.q;
                break;
            }
            default: {
                super.onAnimationEnd(animation);
                // The parent check skips removal when the view is already detached, so a second
                // end callback does nothing.
                if (tooltipView.getParent() != null) {
                    ((ViewGroup) tooltipView.getParent()).removeView(tooltipView);
                }
                break;
            }
        }
    }
}
