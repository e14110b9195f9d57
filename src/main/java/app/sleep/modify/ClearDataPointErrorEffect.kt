/*
 * When invoked, dispatches a BackClicked screen event with a null payload through the mapper's
 * dispatcher.
 */
package app.sleep.modify

import analytics.bracelet.BraceletScreenEvent

internal class ClearDataPointErrorEffect(
    private val mapper: AddOrEditSleepDataPointViewStateMapper,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(payload = null))
    }
}
