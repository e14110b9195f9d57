package conversion

import java.math.BigDecimal
import java.math.RoundingMode

private const val POUNDS_PER_KILOGRAM = 2.20462

/**
 * Kilograms to pounds, rounded half up to the given number of decimals.
 */
fun Double.kilogramsToPounds(decimals: Int): Double =
    BigDecimal((this * POUNDS_PER_KILOGRAM).toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/**
 * Pounds to kilograms, unrounded.
 */
fun Double.poundsToKilograms(): Double = this / POUNDS_PER_KILOGRAM
