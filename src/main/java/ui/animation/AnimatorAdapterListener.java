/*
 * Animator listener whose behaviour is chosen by type. Type 0 clears the listener on a
 * CircleImageView's animation when it ends. Type 1 targets a DispatchHandler, and its callbacks
 * only cast the target, skipping the adapter's defaults. Any other type runs the adapter defaults
 * and forwards onAnimationEnd to a TooltipAnimatorListener target.
 */
package ui.animation;

import app.callback.DispatchHandler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.header.material.CircleImageView;
import com.xuexiang.xui.widget.popupwindow.ViewTooltip$TooltipView;
import com.xuexiang.xui.widget.searchview.MaterialSearchView;

import app.tooltip.TooltipAnimatorListener;

public final class AnimatorAdapterListener extends AnimatorListenerAdapter {

    public final View view;
    public final Object target;
    public final int type;

    public AnimatorAdapterListener(final ViewGroup view, int type, Object target) {
        super();
        this.view = view;
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The cast and getClass have no effect beyond throwing if target is not a DispatchHandler
        // or is null.
        if (type == 1) {
            ((DispatchHandler) target).getClass();
            return;
        }
        super.onAnimationStart(animation);
    }

    private void onAnimationIgnored(Animator animation) {
    }



    @Override
    public void onAnimationRepeat(Animator animation) {
        if (type != 1) {
            super.onAnimationRepeat(animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (type == 1) {
            ((DispatchHandler) target).getClass();
            return;
        }
        super.onAnimationCancel(animation);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // After this, later animations started through the view's animate() run without this
        // listener attached.
        if (type == 0) {
            ((CircleImageView) target).animate().setListener(null);
            // the served library runs its own copy of this branch (private there)
        } else if (type == 1) {
            DispatchHandler handler = (DispatchHandler) target;
            ((MaterialSearchView) handler.target).getClass();
        } else {
            // For these types target must be a TooltipAnimatorListener and view a
            // ViewTooltip$TooltipView, or the casts throw ClassCastException.
            super.onAnimationEnd(animator);
            ((TooltipAnimatorListener) (this.target)).onAnimationEnd(animator);
            ((ViewTooltip$TooltipView) view).getClass();
        }
    }

    /**
     * Shortcut for type 1, pairing a DispatchHandler target with its view.
     */
    public AnimatorAdapterListener(DispatchHandler handler, View view) {
        this.type = 1;
        this.target = handler;
        this.view = view;
    }
}
