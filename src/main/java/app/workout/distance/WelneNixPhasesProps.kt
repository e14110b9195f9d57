/*
 * Bundles phase items, the current index and previous and next phase button availability.
 */
package app.workout.distance

data class WelneNixPhasesProps(
    val items: ArrayList<*>,
    val currentPhaseIndex: Int,
    val previousPhase: ButtonAvailability,
    val nextPhase: ButtonAvailability.Available,
)
