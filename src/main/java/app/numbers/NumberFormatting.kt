package app.numbers

import kotlin.math.pow
import kotlin.math.round

/**
 * Rounds to the given number of decimal places, half away from zero.
 */
fun Double.formatRound(decimals: Int): Double {
    val factor = 10.0.pow(decimals)
    return round(this * factor) / factor
}
