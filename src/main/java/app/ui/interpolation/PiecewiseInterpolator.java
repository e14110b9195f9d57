/*
 * Interpolator that maps an input in 0..1 across evenly spaced points in values, and pins inputs
 * at or beyond the ends to 0 and 1.
 */
package app.ui.interpolation;

import android.view.animation.Interpolator;

import mathutil.MathUtils;
import bracelets.di.NavigationUtils;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;

    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values. With five values, step is 0.25, and an input of 0.6 gives
        // (int)(0.6 * 4) = 2, so it falls in segment 2.
        this.step = 1.0F / (float) (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0F)
            return 1.0F;
        if (input <= 0.0F)
            return 0.0F;
        // Segment index for the input, clamped so that position + 1 stays in range.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = NavigationUtils.solveForValue(position, this.step, input, this.step);
        return MathUtils.lerp(values[position + 1], values[position], quantized, values[position]);
    }
}
