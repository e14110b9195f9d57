/*
 * Suspend callback that dispatches ProgramDayItemSelected for the workout at the captured index
 * with the flag set to true. It builds the same action as WorkoutStatusDispatchLambda6.
 */
package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction
import braratix.ProgramStageAction

internal class WorkoutStatusDispatchLambda8(
    private val mapper: WorkoutListItemsMapper,
    private val workoutIndex: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ProgramScreenAction.CurrentStageAction.ProgramDayItemSelected(
                ProgramStageAction.Workout(
                    workoutIndex
                ), true
            )
        )
    }
}
