/*
 * Returns the image transition to use for a given int argument.
 */
package image.transition;

public interface TransitionProvider {
    ImageTransition getTransition(int i);
}
