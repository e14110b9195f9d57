package math

import kotlin.math.roundToInt

/**
 * Rounds a measured value (calories, weight) to the nearest whole number for display and storage.
 */
object MathRounder {
    fun round(value: Double): Int = value.roundToInt()

    fun round(value: Float): Int = value.roundToInt()

    fun roundToInt(value: Double): Int = value.roundToInt()
}
