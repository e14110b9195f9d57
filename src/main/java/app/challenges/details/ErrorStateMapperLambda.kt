/*
 * Handles a reload tap on a workout that failed to load.
 */
package app.challenges.details

import app.collections.WorkoutAction
import app.collections.WorkoutSelectionState
import challenges.ChallengeAction

class ErrorStateMapperLambda(
    private val mapper: ChallengeWorkoutPropsMapper,
    private val errorState: WorkoutSelectionState.WorkoutLoadState.Error,
    private val index: Int,
    private val source: String,
) {
    suspend operator fun invoke() {
        // Inside with, each dispatch goes through mapper.actionDispatcher, and the two actions are
        // sent in order: preload first, then the tap event.
        with(mapper.actionDispatcher) {
            // Requests a preload again using the failed workout's id and type, so the load is
            // retried for the same item.
            dispatch(WorkoutAction.Preload(errorState.workoutId, errorState.type))
            // The error is first mapped through errorTypeMapper, and only its name goes into the
            // event; the index is sent as text, for example 3 becomes "3".
            dispatch(
                ChallengeAction.ErrorWorkoutReloadTap(
                    mapper.errorTypeMapper.map(errorState.error).name,
                    index.toString(),
                    source,
                )
            )
        }
    }
}
