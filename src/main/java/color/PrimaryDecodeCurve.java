package color;

/** Applies the primary preset family's decoding curve with the given parameters. */
public final class PrimaryDecodeCurve implements CurveFunction {
    public final CurveParams params;

    public PrimaryDecodeCurve(CurveParams c) { this.params = c; }

    @java.lang.Override
    public final double apply(double value) {
        float[] unused = CurveMath.values;
        // Decodes with the params fixed at construction, independent of CurveMath.primaryPreset.
        return CurveMath.decodePrimary(params, value);
    }
}
