/*
 * Inline wrapper around the isMetric flag, and of is a plain factory for it.
 */
package app.bracelets

@JvmInline
value class SetBandDistanceMeasurementRequest(
    val isMetric: Boolean
) {
    companion object {
        fun of(isMetric: Boolean) = SetBandDistanceMeasurementRequest(isMetric)
    }
}
