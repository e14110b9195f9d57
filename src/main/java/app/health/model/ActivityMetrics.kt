/*
 * Immutable summary of an activity's calories, distance in meters and step count.
 */
package app.health.model

data class ActivityMetrics(val calories: Double, val distanceInMeters: Float, val steps: Int)
