/*
 * Turns a workouts scroll event into a WorkoutsScrolled action and dispatches it through the view
 * state mapper's dispatcher.
 */
package nortetix.screens

import quavivo.NorteTixAction.CurrentStageAction.WorkoutsScrolled
import workouts.WorkoutsScrolledEventParams

internal class LoadedViewStateCollector(private val mapper: NorteTixViewStateMapper) {
    /**
     * The event's last visible item index becomes the calendar item index unchanged, and its
     * direction flag is passed through.
     */
    suspend operator fun invoke(input: WorkoutsScrolledEventParams) = mapper.actionDispatcher.dispatch(
        WorkoutsScrolled(
            lastVisibleCalendarItemIndex = input.lastVisibleItemIndex,
            isForwardDirection = input.isForwardDirection
        )
    )
}
