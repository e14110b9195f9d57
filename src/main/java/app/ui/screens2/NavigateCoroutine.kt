/*
 * When invoked with no arguments, dispatches ClearAllSleepData through the mapper's dispatcher.
 */
package app.ui.screens2

import analytics.bracelet.ClearAllSleepData

internal class NavigateCoroutine(
        private val mapper: SleepStatsViewStateMapper,
): suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(action = ClearAllSleepData)
    }
}
