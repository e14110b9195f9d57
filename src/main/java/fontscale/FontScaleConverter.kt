package fontscale

import kotlin.math.abs
import kotlin.math.sign

/**
 * A [ScaleConverter] that maps between Sp and Dp units using a piecewise-linear function.
 * Values between the given coefficients are interpolated, with the position inside each segment
 * clamped. Values beyond the last coefficient are scaled by the slope of the last point. The
 * inverse mapping uses the same coefficients with the roles of the two arrays swapped.
 *
 * @param fromSpValues the sp values to create coefficients for; must be the same size as
 * [toDpValues] and non-empty.
 * @param toDpValues the dp equivalents of the sp values given; must be the same size as
 * [fromSpValues] and non-empty.
 */
class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray,
) : ScaleConverter {

    /**
     * Interpolation reads index 0 and the last index, so empty or unequal arrays are rejected here
     * with IllegalArgumentException.
     */
    init {
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }


    private object PiecewiseInterpolator {

        /**
         * Interpolates [value] using [inputExtent] as the x range and [outputExtent] as the y range.
         * The dimensions are expected to match in length.
         */
        fun interpolate(value: Float, inputExtent: FloatArray, outputExtent: FloatArray): Float {
            // Negative input is looked up by magnitude and the sign is restored afterwards, which
            // mirrors the curve; binarySearch needs inputExtent sorted ascending.
            val absValue = abs(value)
            val sign = sign(value)

            // Find the index of the input progress
            val pos = inputExtent.binarySearch(absValue)
            // An exact hit returns the paired output. sign(0) is 0, so an input of 0 maps to 0.
            if (pos >= 0) return outputExtent[pos] * sign
            val firstGreaterIndex = -(pos + 1)

            // An insertion point past the end means the value is beyond the last point; e.g. a
            // last pair of (20, 40) maps 30 to 60.
            if (firstGreaterIndex - 1 >= inputExtent.size - 1) {
                val dataMax = inputExtent[inputExtent.size - 1]
                val outputMax = outputExtent[outputExtent.size - 1]
                // Avoids dividing by a last input of zero.
                if (dataMax == 0f) return 0f
                // Past the last point, scale by the slope from the origin to the last point.
                return (outputMax / dataMax) * value
            }

            val dataMin: Float
            val dataMax: Float
            val outputMin: Float
            val outputMax: Float
            // Below the first point, the segment starts at the origin; e.g. a first pair of (8,
            // 12) maps 4 to 6.
            if (firstGreaterIndex - 1 == -1) {
                dataMin = 0f
                outputMin = 0f
                dataMax = inputExtent[0]
                outputMax = outputExtent[0]
            } else {
                dataMin = inputExtent[firstGreaterIndex - 1]
                dataMax = inputExtent[firstGreaterIndex]
                outputMin = outputExtent[firstGreaterIndex - 1]
                outputMax = outputExtent[firstGreaterIndex]
            }
            val range = dataMax - dataMin
            // Equal ends would give 0/0, so the segment start is used instead.
            val positionWithinRange = if (dataMin == dataMax) 0f else (absValue - dataMin) / range
            val minToMaxRange = outputMax - outputMin
            // E.g. for the segment (10, 15) to (20, 30), 12 gives position 0.2, so the result is
            // 15 + 0.2 * 15 = 18.
            val value = outputMin + (positionWithinRange.coerceIn(0f, 1f) * minToMaxRange)
            // The output extents matches the sign.
            return value * sign
        }
    }


    /**
     * Converts Dp units to Sp by running the Sp-to-Dp mapping in reverse.
     */
    override fun convertDpToSp(dpValue: Float): Float {
        // Runs the same search on toDpValues, so that array must be ascending too.
        return PiecewiseInterpolator.interpolate(dpValue, toDpValues, fromSpValues)
    }

    override fun convertSpToDp(spValue: Float): Float {
        return PiecewiseInterpolator.interpolate(spValue, fromSpValues, toDpValues)
    }

    /**
     * Arrays compare by identity by default, so their contents are compared instead; hashCode
     * follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverter) return false

        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=${fromSpValues.contentToString()}" +
                ", toDpValues=${toDpValues.contentToString()}}"
    }
}
