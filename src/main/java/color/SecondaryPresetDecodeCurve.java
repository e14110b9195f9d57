package color;

/** Applies the secondary preset family's decoding curve with its preset parameters. */
public final class SecondaryPresetDecodeCurve implements CurveFunction {

    @java.lang.Override
    public final double apply(double value) {
        float[] unused = CurveMath.values;
        // Reads CurveMath.secondaryPreset on each call instead of holding its own parameters.
        return CurveMath.decodeSecondary(CurveMath.secondaryPreset, value);
    }
}
