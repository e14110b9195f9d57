package color;

/** Applies the primary preset family's encoding curve with its preset parameters. */
public final class PrimaryPresetEncodeCurve implements CurveFunction {

    @java.lang.Override
    public final double apply(double value) {
        float[] unused = CurveMath.values;
        // Reads CurveMath.primaryPreset on each call instead of holding its own parameters.
        return CurveMath.encodePrimary(CurveMath.primaryPreset, value);
    }
}
