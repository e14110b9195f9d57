/*
 * Holds a band's user profile and device settings, each as an optional value.
 */
package app.bracelet.model

/**
 * Every field defaults to null, so callers can fill in only the values they have.
 */
data class BandConfig(
    val userId: String? = null,
    val gender: Boolean? = null,
    val age: Int? = null,
    val height: Int? = null,
    val weight: Int? = null,
    val stepGoal: Int? = null,
    val metricSystem: Boolean? = null,
    val pulseMeasurement: Boolean? = null,
    val pulseMeasurementInterval: Int? = null,
    val brightness: Int? = null,
    val militaryTime: Boolean? = null,
)
