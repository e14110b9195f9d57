/*
 * Implements a color space reached from XYZ through a white-adaptation matrix, a per-channel cube
 * root and a second 3x3 matrix. The reverse path clamps, applies the inverted second matrix, cubes
 * each channel and applies the inverted adaptation. The first component ranges from 0 to 1 and the
 * other two from -0.5 to 0.5. packedXy and computeZ repeat the toXyz math inline on scalars, so
 * any change to that math must be made in all three. The four matrices are built once in the
 * companion object.
 */
package color

import app.util3.ColorConverter
import utils.cbrt

internal class XyzColorSpace(id: Int, model: Long, name: String) : ColorSpace(id, model, name) {

    /**
     * Component 0 is the only one that cannot go negative. These bounds match the coerceIn clamps
     * in every inverse routine.
     */
    override fun minValue(index: Int) = if (index == 0) 0.0f else -0.5f
    override fun maxValue(index: Int) = if (index == 0) 1.0f else 0.5f

    override fun fromXyz(values: FloatArray): FloatArray {
        // Works in place: the caller's array is overwritten and that same array is returned.
        ColorMatrix.transform(whiteAdaptMatrix, values)

        // The cube root per channel is what toXyz undoes by cubing.
        values[0] = cbrt(values[0])
        values[1] = cbrt(values[1])
        values[2] = cbrt(values[2])

        ColorMatrix.transform(xyzToRgbMatrix, values)

        return values
    }

    // Packs the raw float bits of x (high half) and y (low half) into one long.
    override fun packedXy(x: Float, y: Float, z: Float): Long {
        val xl = x.coerceIn(0f, 1f)
        val yl = y.coerceIn(-0.5f, 0.5f)
        val zl = z.coerceIn(-0.5f, 0.5f)

        // Matrices are stored column-major, with element (row, col) at index row + 3*col, so the
        // first output row reads indices 0, 3 and 6.
        val r = inverseXyzToRgbMatrix[0] * xl + inverseXyzToRgbMatrix[3] * yl +
                inverseXyzToRgbMatrix[6] * zl

        val g = inverseXyzToRgbMatrix[1] * xl + inverseXyzToRgbMatrix[4] * yl +
                inverseXyzToRgbMatrix[7] * zl

        val b = inverseXyzToRgbMatrix[2] * xl + inverseXyzToRgbMatrix[5] * yl +
                inverseXyzToRgbMatrix[8] * zl

        // Only r cubed is kept in a variable; g and b are cubed inline with the same result.
        val a = r * r * r
        val x0 = inverseWhiteAdaptMatrix[0] * a + inverseWhiteAdaptMatrix[3] * (g * g * g) +
                inverseWhiteAdaptMatrix[6] * (b * b * b)

        val y0 = inverseWhiteAdaptMatrix[1] * a + inverseWhiteAdaptMatrix[4] * (g * g * g) +
                inverseWhiteAdaptMatrix[7] * (b * b * b)

        // The low half is masked because toLong sign-extends a negative float bit pattern, whose
        // upper 32 one-bits would otherwise wipe out x0 in the high half.
        return (x0.toRawBits().toLong() shl 32) or (y0.toRawBits().toLong() and 0xffff_ffffL)
    }

    /**
     * Same clamp and inverse steps as packedXy, but only the third output row of the inverse
     * adaptation is returned, so the two calls together give the triple that toXyz produces.
     */
    override fun computeZ(x: Float, y: Float, z: Float): Float {
        val xl = x.coerceIn(0f, 1f)
        val yl = y.coerceIn(-0.5f, 0.5f)
        val zl = z.coerceIn(-0.5f, 0.5f)

        val r = inverseXyzToRgbMatrix[0] * xl + inverseXyzToRgbMatrix[3] * yl +
                inverseXyzToRgbMatrix[6] * zl

        val g = inverseXyzToRgbMatrix[1] * xl + inverseXyzToRgbMatrix[4] * yl +
                inverseXyzToRgbMatrix[7] * zl

        val b = inverseXyzToRgbMatrix[2] * xl + inverseXyzToRgbMatrix[5] * yl +
                inverseXyzToRgbMatrix[8] * zl

        return inverseWhiteAdaptMatrix[2] * (r * r * r) +
                inverseWhiteAdaptMatrix[5] * (g * g * g) +
                inverseWhiteAdaptMatrix[8] * (b * b * b)
    }

    override fun toXyz(values: FloatArray): FloatArray {
        // Clamps in place to the minValue and maxValue ranges before inverting, so out-of-range
        // input is pulled to the edge rather than rejected.
        values[0] = values[0].coerceIn(0f, 1f)
        values[1] = values[1].coerceIn(-0.5f, 0.5f)
        values[2] = values[2].coerceIn(-0.5f, 0.5f)

        ColorMatrix.transform(inverseXyzToRgbMatrix, values)
        values[0] = values[0] * values[0] * values[0]
        values[1] = values[1] * values[1] * values[1]
        values[2] = values[2] * values[2] * values[2]
        ColorMatrix.transform(inverseWhiteAdaptMatrix, values)

        return values
    }

    override fun convertToColorSpace(
        r: Float,
        g: Float,
        b: Float,
        alpha: Float,
        colorSpace: ColorSpace,
    ): Long {
        // Repeats the fromXyz math unrolled on scalars, so no array is needed. The result goes to
        // ColorConverter for the target space with alpha passed through.
        val r0 = whiteAdaptMatrix[0] * r + whiteAdaptMatrix[3] * g + whiteAdaptMatrix[6] * b
        val g0 = whiteAdaptMatrix[1] * r + whiteAdaptMatrix[4] * g + whiteAdaptMatrix[7] * b
        val b0 = whiteAdaptMatrix[2] * r + whiteAdaptMatrix[5] * g + whiteAdaptMatrix[8] * b

        val rr = cbrt(r0)
        val gg = cbrt(g0)
        val bb = cbrt(b0)

        val r1 = xyzToRgbMatrix[0] * rr + xyzToRgbMatrix[3] * gg + xyzToRgbMatrix[6] * bb
        val g1 = xyzToRgbMatrix[1] * rr + xyzToRgbMatrix[4] * gg + xyzToRgbMatrix[7] * bb
        val b1 = xyzToRgbMatrix[2] * rr + xyzToRgbMatrix[5] * gg + xyzToRgbMatrix[8] * bb

        return ColorConverter.convert(r1, g1, b1, alpha, colorSpace)
    }

    internal companion object {
        /**
         * The fixed matrix is multiplied with a Bradford chromatic adaptation between the two
         * given white points, so a single transform does both steps in fromXyz.
         */
        private val whiteAdaptMatrix = ColorMatrix.multiply(
            floatArrayOf(
                0.818933010147735670f, 0.032984543522422449f, 0.048200300043719610f,
                0.36186674f, 0.929311871525044820f, 0.264366269192522700f,
                -0.128859713169000580f, 0.036145639952920033f, 0.633851707881163490f
            ),
            ColorMatrix.chromaticAdaptation(
                ChromaticAdaptationMethod.BRADFORD,
                floatArrayOf(0.964212f, 1.0f, 0.8251883f),
                floatArrayOf(0.95042855f, 1.00000000f, 1.0889004f)
            )
        )

        private val xyzToRgbMatrix = floatArrayOf(
            0.210454260100398620f, 1.977998495190181100f, 0.025904037071068853f,
            0.793617834635180900f, -2.428592205185213000f, 0.782771766557589670f,
            -0.004072046736035872f, 0.450593709617411100f, -0.808675766417028100f
        )

        /**
         * Each inverse is derived from its forward matrix, so editing a forward matrix updates its
         * inverse too. Companion properties initialize in declaration order, so the inverses must
         * stay below their sources.
         */
        private val inverseWhiteAdaptMatrix =
            ColorMatrix.invert(whiteAdaptMatrix)

        private val inverseXyzToRgbMatrix =
            ColorMatrix.invert(xyzToRgbMatrix)
    }
}
