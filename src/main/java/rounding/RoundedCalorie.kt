package rounding

import kotlin.math.roundToInt

/**
 * A calorie amount rounded to whole kilocalories, as the Today calorie card shows it.
 */
fun getRoundedCalorie(kcal: Double): Int = kcal.roundToInt()
