/*
 * Suspend callback that selects the workout at the captured index as the current program day item
 * by dispatching ProgramDayItemSelected with the flag set to true.
 */
package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction
import braratix.ProgramStageAction

internal class WorkoutStatusDispatchLambda6(
    private val mapper: WorkoutListItemsMapper,
    private val workoutIndex: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ProgramScreenAction.CurrentStageAction.ProgramDayItemSelected(
                ProgramStageAction.Workout(workoutIndex), true
            )
        )
    }
}
