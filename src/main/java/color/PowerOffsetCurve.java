/*
 * A piecewise curve: a line of given slope and intercept below threshold, and a shifted power of
 * the scaled, offset input at or above it.
 */
package color;

/** Power + offset curve. */
public final class PowerOffsetCurve implements CurveFunction {
    public final CurveParams params;

    public PowerOffsetCurve(CurveParams p) { this.params = p; }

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

        // Example: threshold 0.5, scale 1, offset 0, gamma 2 and shift 0.1 map 0.6 to 0.36 + 0.1 =
        // 0.46.
        if (value >= threshold) {
            return Math.pow(value * scale + offset, gamma) + shift;
        }
        return value * slope + intercept;
    }
}
