package app.viewmodel.provider

import redux.ReduxAction

/**
 * Actions about the surroundings of a running training, as WorkoutSoundsStore dispatches them.
 */
sealed interface TrainingEnvironmentAction : ReduxAction {
    /** One tick of the fitness workout ticker, with the time it reported. */
    data class FitnessWorkoutTick(val elapsedTime: Long) : TrainingEnvironmentAction
}
