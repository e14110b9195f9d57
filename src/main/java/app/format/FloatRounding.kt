package app.format

/**
 * This value rounded half up to [decimals] decimal places, as roundHalfUp does for a Double.
 */
fun Float.round(decimals: Int): Float = roundHalfUp(toDouble(), decimals).toFloat()
