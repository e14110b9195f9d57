/*
 * Holds the parameters of a CAM16-style colour appearance model and computes one DEFAULT instance
 * at class load from the white point, adapting luminance and CAT16 matrix in CamConstants. The
 * static block derives, in order, the adaptation degree, the per-channel gains, the luminance
 * factor fl and the achromatic response of white, each step using earlier results.
 */
package privodex;

public final class ViewingConditions {

    public final float aw;
    public final float c;
    public final float fl;
    public final float flRoot;
    public final float nbb;
    public final float nc;
    public final float z;
    public final float ncb;
    public final float[] rgbD;
    public final float n;

    public ViewingConditions(
            float n,
            float aw,
            float nbb,
            float ncb,
            float c,
            float nc,
            float[] rgbD,
            float fl,
            float flRoot,
            float z
    ) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    public static final ViewingConditions DEFAULT;

    static {
        float la = (float) (CamConstants.adaptingLuminance() * (200.0D / Math.PI) / 100D);

        float xTotal = 0;
        float yTotal = 0;
        float zTotal = 0;

        // Each total is one row of the CAT16 matrix dotted with the white point, giving the
        // white's response on that channel.
        xTotal += CamConstants.whitePoint[0] * CamConstants.cat16Matrix[0][0];
        xTotal += CamConstants.whitePoint[1] * CamConstants.cat16Matrix[0][1];
        xTotal += CamConstants.whitePoint[2] * CamConstants.cat16Matrix[0][2];

        yTotal += CamConstants.whitePoint[0] * CamConstants.cat16Matrix[1][0];
        yTotal += CamConstants.whitePoint[1] * CamConstants.cat16Matrix[1][1];
        yTotal += CamConstants.whitePoint[2] * CamConstants.cat16Matrix[1][2];

        zTotal += CamConstants.whitePoint[0] * CamConstants.cat16Matrix[2][0];
        zTotal += CamConstants.whitePoint[1] * CamConstants.cat16Matrix[2][1];
        zTotal += CamConstants.whitePoint[2] * CamConstants.cat16Matrix[2][2];

        float surroundType = 1;
        // surroundType is fixed at 1, so c is always 0.69 here.
        float c = surroundType >= .9 ? 0.69F : 0.655F;
        float nc = 1;
        float d = 1;

        // 0.2777778 is 1/3.6; for la = 0 the exponential is exp(-42/92) ≈ 0.634, giving d ≈ 0.824.
        d *= (1 - 0.2777778F * (float) Math.exp((-la - 42) / 92));

        // Degree of adaptation, clamped to [0, 1].
        if (d > 1D) {
            d = 1;
        } else if (d < 0D) {
            d = 0;
        }

        // Each gain blends full adaptation (100/total) with no adaptation (1) by d: d = 1 gives
        // 100/total, and d = 0 gives 1.
        float rgbD0 = 100 / xTotal * d + 1 - d;
        float rgbD1 = 100 / yTotal * d + 1 - d;
        float rgbD2 = 100 / zTotal * d + 1 - d;
        float[] rgbD = {rgbD0, rgbD1, rgbD2};

        // For la = 0, k = 1, k4F = 0 and fl = 0; as la grows, k4 falls toward 0 and the cube-root
        // term dominates.
        float k = 1 / (5 * la + 1);
        float k4 = k * k * k * k;
        float k4F = 1 - k4;
        float fl = k4 * la + 0.1F * k4F * k4F * (float) Math.cbrt(5D * la);

        float n = CamConstants.adaptingLuminance() / CamConstants.whitePoint[1];
        float z = 1.48F + (float) Math.sqrt(n);
        // n must be positive for nbb to stay finite, since n^0.2 is the divisor.
        float nbb = 0.725F / (float) Math.pow(n, 0.2D);

        float[] rgbAFactors = {
                (float) Math.pow((fl * rgbD[0] * xTotal) / 100D, 0.42D),
                (float) Math.pow((fl * rgbD[1] * yTotal) / 100D, 0.42D),
                (float) Math.pow((fl * rgbD[2] * zTotal) / 100D, 0.42D)
        };
        // Each compressed response x maps to 400x/(x+27.13), which stays below 400 for
        // non-negative x.
        float[] rgbA = {400 * rgbAFactors[0] / (rgbAFactors[0] + 27.13F),
                400 * rgbAFactors[1] / (rgbAFactors[1] + 27.13F),
                400 * rgbAFactors[2] / (rgbAFactors[2] + 27.13F)};

        float ncb = nbb;
        float aw = (2 * rgbA[0] + rgbA[1] + 0.05F * rgbA[2]) * nbb;
        DEFAULT =
                new ViewingConditions(
                        n, aw, nbb, ncb, c, nc, rgbD, fl, (float) Math.pow(fl, 0.25D), z);
    }
}
