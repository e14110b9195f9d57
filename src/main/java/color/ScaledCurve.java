package color;

import kotlin.ranges.RangesKt;

/** Clamps the output of the spec's curve to its min/max range. */
public final class ScaledCurve implements CurveFunction {
    public final CurveSpec spec;

    public ScaledCurve(CurveSpec spec) { this.spec = spec; }

    @java.lang.Override
    public final double apply(double value) {
        CurveSpec s = spec;
        double result = s.rawOutputCurve.apply(value);
        // Clamps the output, not the input; coerceIn throws if minValue exceeds maxValue, and NaN
        // passes through.
        return RangesKt.coerceIn(result, s.minValue, s.maxValue);
    }
}
