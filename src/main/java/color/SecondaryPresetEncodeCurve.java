package color;

/** Applies the secondary preset family's encoding curve with its preset parameters. */
public final class SecondaryPresetEncodeCurve implements CurveFunction {

    @java.lang.Override
    public final double apply(double value) {
        float[] unused = CurveMath.values;
        // Reads CurveMath.secondaryPreset on each call instead of holding its own parameters.
        return CurveMath.encodeSecondary(CurveMath.secondaryPreset, value);
    }
}
