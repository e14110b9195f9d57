package color;

/** Raises the input, clamped at zero, to the given exponent. */
public final class PowerCurve implements CurveFunction {
    public final double exponent;

    public PowerCurve(double exponent) { this.exponent = exponent; }

    @java.lang.Override
    public final double apply(double x) {
        // Negatives become 0 first; a negative exponent then turns them into Infinity.
        double clamped = x < 0.0d ? 0.0d : x;
        return Math.pow(clamped, exponent);
    }
}
