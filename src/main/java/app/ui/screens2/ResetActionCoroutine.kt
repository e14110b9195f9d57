/*
 * When invoked with no arguments, dispatches a BackClicked screen event with a null argument
 * through the mapper's dispatcher.
 */
package app.ui.screens2

import analytics.bracelet.BraceletScreenEvent

internal class ResetActionCoroutine(
        private val mapper: SleepStatsViewStateMapper,
): suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(action = BraceletScreenEvent.BackClicked(null))
    }
}
