package color;

/** Encodes linear values with the sRGB curve, keeping the sign of the input. */
public final class SrgbEncoder implements CurveFunction {

    @java.lang.Override
    public final double apply(double value) {
        double absVal = (value < 0.0d) ? -value : value;
        double divisor;
        // This is the sRGB encode: 1.055*x^(1/2.4)-0.055 from 0.0031308 up, else 12.92*x; e.g. 0.5
        // gives about 0.735.
        if (absVal >= 0.0031308049535603718d) {
            absVal = Math.pow(absVal, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        // Negative inputs mirror the positive curve.
        return Math.copySign(absVal / divisor, value);
    }
}
