package color;

/** Applies the secondary preset family's decoding curve with the given parameters. */
public final class SecondaryDecodeCurve implements CurveFunction {
    public final CurveParams params;

    public SecondaryDecodeCurve(CurveParams c) { this.params = c; }

    @java.lang.Override
    public final double apply(double value) {
        float[] unused = CurveMath.values;
        // Decodes with the params fixed at construction, independent of CurveMath.secondaryPreset.
        return CurveMath.decodeSecondary(params, value);
    }
}
