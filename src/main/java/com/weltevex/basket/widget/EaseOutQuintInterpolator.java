/*
 * Eases 0..1 as (t-1)^5+1, so t = 0.5 already gives 0.96875.
 */
package com.weltevex.basket.widget;

import android.view.animation.Interpolator;

final class EaseOutQuintInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * t * t * t + 1;
    }
}
