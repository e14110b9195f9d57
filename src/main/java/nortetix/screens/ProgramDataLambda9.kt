/*
 * Suspend callback for workout list scroll events. It copies the last visible item index and the
 * forward scroll flag from the event into a WorkoutsScrolled action and dispatches it.
 */
package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction
import workouts.WorkoutsScrolledEventParams

internal class ProgramDataLambda9(private val mapper: NorteTixViewStateMapper) :
    suspend (WorkoutsScrolledEventParams) -> Unit {
    override suspend fun invoke(value: WorkoutsScrolledEventParams) {
        mapper.actionDispatcher.dispatch(
            ProgramScreenAction.CurrentStageAction.WorkoutsScrolled(
                value.lastVisibleItemIndex,
                value.forwardScrollDirection
            )
        )
    }
}
