package anim;

import android.view.View;

/** Slides a bar out of or into view along its height; the task runs when the slide ends. */
public final class AnimationUtil {

    private AnimationUtil() {
    }

    /** direction 4 slides up (out of the top edge), any other value slides down. */
    public static void animateOut(View view, int duration, Runnable endTask, int direction) {
        float distance = direction == 4 ? -view.getHeight() : view.getHeight();
        view.animate().translationY(distance).setDuration(duration).withEndAction(() -> {
            view.setVisibility(View.INVISIBLE);
            if (endTask != null) endTask.run();
        }).start();
    }

    /** direction 2 comes down from above the top edge, any other value comes up from below. */
    public static void animateIn(View view, int duration, Runnable endTask, int direction) {
        view.setTranslationY(direction == 2 ? -view.getHeight() : view.getHeight());
        view.setVisibility(View.VISIBLE);
        view.animate().translationY(0f).setDuration(duration).withEndAction(() -> {
            if (endTask != null) endTask.run();
        }).start();
    }
}
