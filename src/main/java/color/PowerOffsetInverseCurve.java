/*
 * Maps the power-offset curve's outputs back to inputs, using the same parameters and choosing the
 * branch from the output value.
 */
package color;

/** Inverse of the power + offset curve. */
public final class PowerOffsetInverseCurve implements CurveFunction {
    public final CurveParams params;

    public PowerOffsetInverseCurve(CurveParams p) { this.params = p; }

    @java.lang.Override
    public final double apply(double value) {
        CurveParams p = params;
        double scale = p.scale;
        double offset = p.offset;
        double slope = p.slope;
        double threshold = p.threshold;
        double shift = p.shift;
        double intercept = p.intercept;
        double gamma = p.gamma;

        // The split is tested in output space against threshold times slope. Example: with scale
        // 1, offset 0, gamma 2 and shift 0.1, the value 0.46 gives sqrt(0.36) = 0.6.
        if (value >= threshold * slope) {
            return (Math.pow(value - shift, 1.0 / gamma) - offset) / scale;
        }
        return (value - intercept) / slope;
    }
}
