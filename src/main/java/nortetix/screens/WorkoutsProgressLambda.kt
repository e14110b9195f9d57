/*
 * Suspend callback that reports a click on the workouts progress element by dispatching
 * UiElementClicked with WORKOUTS_PROGRESS.
 */
package nortetix.screens

import com.jalvivo.obvibex.reduxcore.nortetix.ProgramScreenUiElement
import quavivo.NorteTixAction as ProgramScreenAction

internal class WorkoutsProgressLambda(private val mapper: WorkoutListItemsMapper) :
    suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ProgramScreenAction.UiElementClicked(ProgramScreenUiElement.WORKOUTS_PROGRESS))
    }
}
