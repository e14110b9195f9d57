package color;

/** Decodes sRGB-encoded values to linear, keeping the sign of the input. */
public final class SrgbDecoder implements CurveFunction {

    @java.lang.Override
    public final double apply(double value) {
        double absVal = (value < 0.0d) ? -value : value;
        // This is the sRGB decode: ((x+0.055)/1.055)^2.4 from 0.04045 up, else x/12.92; e.g. 0.5
        // gives about 0.214.
        double linear = (absVal >= 0.04045d) ?
            Math.pow(absVal * 0.9478672985781991d + 0.05213270142180095d, 2.4d) :
            (absVal * 0.07739938080495357d);
        return Math.copySign(linear, value);
    }
}
