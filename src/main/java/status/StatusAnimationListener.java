package status;

import android.view.View;
import android.view.animation.Animation;

import com.xuexiang.xui.widget.popupwindow.status.StatusView;

/**
 * Ends a status view's hide animation: the view that was shown is taken off the screen.
 */
public final class StatusAnimationListener implements Animation.AnimationListener {
    public final StatusView statusView;
    public final View view;

    public StatusAnimationListener(StatusView statusView, View view) {
        this.statusView = statusView;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
