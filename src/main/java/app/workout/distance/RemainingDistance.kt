/*
 * Pairs a remaining distance with its unit system, both kept as strings.
 */
package app.workout.distance

data class RemainingDistance(
    val distance: String,
    val unitSystem: String,
)
