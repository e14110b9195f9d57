/*
 * Returns its input unchanged, including negatives, infinities and NaN.
 */
package color;

/** Identity curve. */
public final class IdentityCurve implements CurveFunction {
    public IdentityCurve() {}

    @java.lang.Override
    public final double apply(double x) {
        return x;
    }
}
