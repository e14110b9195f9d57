/*
 * Pairs a phase name with its time-left value, both as strings.
 */
package app.workout.distance

data class PhaseProps(
    val name: String,
    val timeLeft: String,
)
