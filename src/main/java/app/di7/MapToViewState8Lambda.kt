/*
 * Suspending no-argument callback that dispatches BraceletScreenEvent.BackClicked, built with a
 * null argument, through the mapper's actionDispatcher.
 */
package app.di7

import analytics.bracelet.BraceletScreenEvent

class MapToViewState8Lambda(
    private val mapper: FirmwareUpdateViewStateMapper,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            BraceletScreenEvent.BackClicked(null)
        )
    }
}
