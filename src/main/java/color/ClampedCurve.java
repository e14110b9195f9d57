package color;

import kotlin.ranges.RangesKt;

/** Clamps the input to the spec's min/max range, then applies the spec's curve. */
public final class ClampedCurve implements CurveFunction {
    public final CurveSpec spec;

    public ClampedCurve(CurveSpec spec) { this.spec = spec; }

    @java.lang.Override
    public final double apply(double value) {
        CurveSpec s = spec;
        // Clamping comes before the curve, so out-of-range inputs give the curve's endpoint
        // values; NaN passes through.
        double r = RangesKt.coerceIn(value, s.minValue, s.maxValue);
        return s.rawInputCurve.apply(r);
    }
}
