/*
 * Invoking it dispatches a program-day selection of the workout at the stored index through the
 * workouts mapper's dispatcher, always with isOpen set to true.
 */
package nortetix.screens

import quavivo.NorteTixAction.CurrentStageAction.ProgramDayItemSelected
import braratix.ProgramStageAction.Workout

internal class WorkoutStatusDetailsAction(
    private val mapper: NorteTixWorkoutListItemsMapper,
    private val index: Int
) {
    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(
        ProgramDayItemSelected(Workout(index), isOpen = true)
    )
}
