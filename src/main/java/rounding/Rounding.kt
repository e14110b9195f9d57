package rounding

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds half up to one decimal, the precision the weight values are shown in.
 */
fun Double.round(): Double = BigDecimal(toString()).setScale(1, RoundingMode.HALF_UP).toDouble()
