/*
 * Dispatches a return to today, stamped with the current time read from the mapper's time provider
 * at invocation.
 */
package nortetix.screens

import quavivo.NorteTixAction.CurrentStageAction.BackToToday

internal class LoadedViewStateTimestampAction(private val mapper: NorteTixViewStateMapper) {
    suspend operator fun invoke() =
        mapper.actionDispatcher.dispatch(BackToToday(timeStamp = mapper.timeProvider.getCurrentTimeMillis()))
}
