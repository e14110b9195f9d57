/*
 * Inverts the power/linear segment curve, choosing the branch by comparing the output against
 * threshold times slope.
 */
package color;

/** Inverse of the power/linear segment curve. */
public final class PowerSegmentInverseCurve implements CurveFunction {
    public final CurveParams params;

    public PowerSegmentInverseCurve(CurveParams c) { this.params = c; }

    @java.lang.Override
    public final double apply(double value) {
        CurveParams p = params;
        double scale = p.scale;
        double offset = p.offset;
        double slope = p.slope;
        double threshold = p.threshold;
        double gamma = p.gamma;

        // With threshold 0.5, slope 0.25, scale 1, offset 0 and gamma 2, 0.36 passes 0.125 and
        // gives 0.6, while 0.1 gives 0.4.
        if (value >= threshold * slope) {
            return (Math.pow(value, 1.0 / gamma) - offset) / scale;
        }
        return value / slope;
    }
}
