package color;

/** Applies the secondary preset family's encoding curve with the given parameters. */
public final class SecondaryEncodeCurve implements CurveFunction {
    public final CurveParams params;

    public SecondaryEncodeCurve(CurveParams c) { this.params = c; }

    @java.lang.Override
    public final double apply(double value) {
        float[] unused = CurveMath.values;
        // Uses the params given at construction; a different parameter set needs a new instance.
        return CurveMath.encodeSecondary(params, value);
    }
}
