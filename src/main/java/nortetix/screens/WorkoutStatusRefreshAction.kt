/*
 * Opens the stored workout by dispatching OpenCaltaTix through the workouts mapper's dispatcher,
 * always with an Available source.
 */
package nortetix.screens

import app.program.model.ProgramActivity
import quavivo.NorteTixAction.OpenCaltaTix
import program.workout.state.ProgramWorkoutState

internal class WorkoutStatusRefreshAction(
    private val workoutItem: ProgramActivity,
    private val mapper: NorteTixWorkoutListItemsMapper
) {
    /**
     * The isFromPreview flag is carried inside the Available source rather than as its own
     * argument.
     */
    suspend operator fun invoke(isFromPreview: Boolean) = mapper.actionDispatcher.dispatch(
        OpenCaltaTix(
            workoutItem = workoutItem,
            source = ProgramWorkoutState.Availability.Available(isFromPreview)
        )
    )
}
