package color;

/** Applies the primary preset family's encoding curve with the given parameters. */
public final class PrimaryEncodeCurve implements CurveFunction {
    public final CurveParams params;

    public PrimaryEncodeCurve(CurveParams c) { this.params = c; }

    @java.lang.Override
    public final double apply(double value) {
        float[] unused = CurveMath.values;
        // Params are fixed at construction, so every call encodes with the same parameter set.
        return CurveMath.encodePrimary(params, value);
    }
}
