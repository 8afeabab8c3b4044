/*
 * Transition that ignores its inputs and reports false; also holds shared no-op and cross-fade
 * instances for reuse.
 */
package image.transition;

import image.target.ImageTarget;

public final class NoOpTransition implements ImageTransition {
    public static final NoOpTransition INSTANCE = new NoOpTransition();
    public static final CrossFadeTransitionFactory CROSS_FADE = new CrossFadeTransitionFactory();

    @Override
    public final boolean transition(Object obj, ImageTarget imageTarget) {
        return false;
    }
}
