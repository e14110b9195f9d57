package nortetix.screens

import app.program.model.ProgramActivity
import quavivo.NorteTixAction as ProgramScreenAction
import program.workout.state.ProgramWorkoutState

/**
 * The preview always opens in the Availability.Completed state, whatever isCompleted is. The flag
 * only sets isFromPreview.
 */
internal suspend fun WorkoutStatusesCollector(
    activity: ProgramActivity,
    mapper: NorteTixWorkoutListItemsMapper,
    isCompleted: Boolean,
) {
    with(receiver = mapper) {
        actionDispatcher.dispatch(
            action = ProgramScreenAction.OpenCaltaTix(
                workoutItem = activity,
                source = ProgramWorkoutState.Availability.Completed(
                    isFromPreview = isCompleted
                )
            )
        )
    }
}
