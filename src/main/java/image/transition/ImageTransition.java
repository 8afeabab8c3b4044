/*
 * Contract for showing a loaded object on an image target, returning a boolean outcome.
 */
package image.transition;

import image.target.ImageTarget;

public interface ImageTransition {
    boolean transition(Object obj, ImageTarget imageTarget);
}
