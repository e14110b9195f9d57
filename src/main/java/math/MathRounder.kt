package math

import kotlin.math.roundToInt

/**
 * Rounds to the nearest whole number, halves away from zero.
 */
object MathRounder {

    fun round(value: Double): Int = value.roundToInt()
}
