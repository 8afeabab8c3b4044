/*
 * Places a tooltip against its anchor rectangle just before a draw. Kind 0 reaches the tooltip and
 * the root view through a DispatchTask and a MultiCallback. It then narrows the tooltip or shifts
 * the rectangle to fit the root width. Finally it either calls b with the rectangle or registers a
 * kind 1 listener that does so on the next pre-draw. Every path removes its own listener and
 * returns false.
 */
package app.tooltip;

import app.ads.mediation.DispatchTask;
import app.upload.MultiCallback;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.xuexiang.xui.widget.popupwindow.ViewTooltip$TooltipView;

public final class TooltipPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;
    public final Rect anchorRect;


    @Override public final boolean onPreDraw() {
        switch (kind) {
            case 0: {
                DispatchTask task = (DispatchTask) target;
                MultiCallback mc = (MultiCallback) task.target;
                int rootWidth = ((ViewGroup)task.argument).getWidth();
                ViewTooltip$TooltipView tv = (ViewTooltip$TooltipView) mc.target;
                int ARROW_MARGIN = 30;
                boolean modifiedClippingRect = false;
                // The adjustments work on a copy, so anchorRect stays unchanged, and tv.p receives
                // a separate copy of the unshifted rectangle.
                Rect boundingRect = new Rect(anchorRect);
                tv.p = new Rect(boundingRect);
                ViewGroup.LayoutParams params = tv.getLayoutParams();
                // keep the tooltip within the root view's width
                if (tv.e == TooltipPosition.LEFT && tv.getWidth() > boundingRect.left) {
                    // A LEFT tooltip wider than the space left of the anchor shrinks to that space
                    // minus 30. For example, an anchor left of 200 gives a width of 170.
                    params.width = boundingRect.left - ARROW_MARGIN;
                    modifiedClippingRect = true;
                }
                else if (tv.e == TooltipPosition.RIGHT && boundingRect.right + tv.getWidth() > rootWidth) {
                    // For example, a root width of 1080 and an anchor right of 900 give 1080 - 900
                    // - 30 = 150.
                    params.width = rootWidth - boundingRect.right - ARROW_MARGIN;
                    modifiedClippingRect = true;
                }
                else if (tv.e == TooltipPosition.TOP || tv.e == TooltipPosition.BOTTOM) {
                    // A TOP or BOTTOM tooltip is centred on the anchor, so it reaches half the
                    // width difference past each anchor edge. The first value is the tooltip's
                    // right edge and the second is its left edge. For example, an anchor at
                    // 1000..1060 with a 300-wide tooltip puts the right edge at 1180.
                    float spaceToLeftScreenEdge = boundingRect.right + ((tv.getWidth() - boundingRect.width()) / 2.0F);
                    float spaceToRightScreenEdge = boundingRect.left - ((tv.getWidth() - boundingRect.width()) / 2.0F);
                    if (spaceToLeftScreenEdge > rootWidth) {
                        // Continuing the example with a root width of 1080, the offset is 1180 -
                        // 1080 + 30 = 130, which moves the rectangle to 870..930.
                        float offset = spaceToLeftScreenEdge - rootWidth + ARROW_MARGIN;
                        boundingRect.left = (int) (boundingRect.left - offset);
                        boundingRect.right = (int) (boundingRect.right - offset);
                        modifiedClippingRect = true;
                    }
                    else if (spaceToRightScreenEdge < 0) {
                        // A negative left edge moves the rectangle right by that overflow plus 30.
                        float offset = 0 - spaceToRightScreenEdge + ARROW_MARGIN;
                        boundingRect.left = (int) (boundingRect.left + offset);
                        boundingRect.right = (int) (boundingRect.right + offset);
                        modifiedClippingRect = true;
                    }
                }
                // The params are written back even when unchanged, so a new LEFT or RIGHT width
                // applies on the next layout.
                tv.setLayoutParams(params);
                tv.postInvalidate();
                // After any change, the final call waits for one more pre-draw, made by a kind 1
                // listener that holds the adjusted rectangle. Without a change, the rectangle goes
                // to b at once.
                if (modifiedClippingRect) {
                    tv.getViewTreeObserver().addOnPreDrawListener(new TooltipPreDrawListener(tv, boundingRect, 1));
                }
                else tv.b(boundingRect);
                ((ViewTooltip$TooltipView) mc.target).getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this draw, and a later pass draws with the updated
                // layout.
                return false;
            }
        }
        // Every kind other than 0 comes here. In that case target is the tooltip itself, and
        // anchorRect goes to b unchanged.
        int v = ViewTooltip$TooltipView.q;
        ViewTooltip$TooltipView tv = (ViewTooltip$TooltipView) target;
        tv.b(anchorRect);
        tv.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }

    public TooltipPreDrawListener(Object arg, Rect rect, int type) {
        kind = type;
        target = arg;
        anchorRect = rect;
    }
}
