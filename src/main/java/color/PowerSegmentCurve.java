/*
 * Like the power-offset curve without shift or intercept: a line through the origin below
 * threshold, and a power of the scaled, offset input at or above it.
 */
package color;

/** Power/linear segment curve. */
public final class PowerSegmentCurve implements CurveFunction {
    public final CurveParams params;

    public PowerSegmentCurve(CurveParams p) { this.params = p; }

    @java.lang.Override
    public final double apply(double value) {
        CurveParams p = params;
        double scale = p.scale;
        double offset = p.offset;
        double slope = p.slope;
        double threshold = p.threshold;
        double gamma = p.gamma;

        // Example: threshold 0.5, slope 0.25, scale 1, offset 0, gamma 2 send 0.6 to 0.36 and 0.4
        // to 0.1.
        if (value >= threshold) {
            return Math.pow(value * scale + offset, gamma);
        }
        return value * slope;
    }
}
