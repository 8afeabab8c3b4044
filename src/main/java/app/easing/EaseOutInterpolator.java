/*
 * Eases animation progress out. Type 0 computes 1-(1-t)^4 and any other type 1+(t-1)^5; both take
 * 0 to 0 and 1 to 1.
 */
package app.easing;

import android.view.animation.Interpolator;

public final class EaseOutInterpolator implements Interpolator {
    public final int type;

    public EaseOutInterpolator(int type) {
        this.type = type;
    }

    @Override
    public final float getInterpolation(float t) {
        switch (type) {
            case 0:
                // easeOutQuart
                return (float) (1.0 - Math.pow(1.0F - t, 4.0));

            default:
                // easeOutQuint
                float tm1 = t - 1;
                // For example, t=0.5 gives 1 + (-0.5)^5 = 0.96875.
                return 1 + tm1 * tm1 * tm1 * tm1 * tm1;

        }

    }
}
