package color;

/** Raises the input, clamped at zero, to the power 1/degree. */
public final class RootCurve implements CurveFunction {
    public final double degree;

    public RootCurve(double degree) { this.degree = degree; }

    @java.lang.Override
    public final double apply(double x) {
        // Clamping avoids NaN from fractional roots of negatives; e.g. degree 2 maps 9 to 3.
        double clamped = x < 0.0d ? 0.0d : x;
        return Math.pow(clamped, 1.0d / degree);
    }
}
