// Stand-in for the pre-AndroidX support library's FastOutSlowInInterpolator (not served on Maven Central), which
// the served refresh-header-material 2.1.0 uses; it is AndroidX's interpolator under the old name.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
