/*
 * Suspending no-argument callback that dispatches FirmwareUpdateEvent.TryAgainClicked through the
 * mapper's actionDispatcher on each invocation.
 */
package app.di7

import analytics.bracelet.FirmwareUpdateEvent

class MapToViewState28Lambda(
    private val mapper: FirmwareUpdateViewStateMapper,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            FirmwareUpdateEvent.TryAgainClicked
        )
    }
}
