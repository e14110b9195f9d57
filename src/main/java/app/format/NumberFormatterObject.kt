package app.format

/**
 * The number rounding under the object name its callers use (ScaleScreenStateMapper calls
 * `NumberFormatter.roundHalfUp(value, scale)`): the package's roundHalfUp.
 */
object NumberFormatter {
    fun roundHalfUp(value: Double, scale: Int): Double = app.format.roundHalfUp(value, scale)
}
