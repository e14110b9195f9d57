/*
 * Holds an enable flag and an intervalInMins value for heart rate measurement.
 */
package app.bracelets

data class SetHeartRateMeasurementRequest(
    val enable: Boolean,
    val intervalInMins: Int
)
