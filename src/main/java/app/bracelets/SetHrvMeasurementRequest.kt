/*
 * Holds an enable flag and an intervalInMins value for HRV measurement.
 */
package app.bracelets

data class SetHrvMeasurementRequest(
    val enable: Boolean,
    val intervalInMins: Int
)
