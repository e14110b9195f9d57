/*
 * Suspending callback that may dispatch FirmwareUpdateEvent.LoadLocalFirmwareUpdate through the
 * mapper's actionDispatcher.
 */
package app.di7

import analytics.bracelet.FirmwareUpdateEvent

class MapToViewState1Lambda(
    private val mapper: FirmwareUpdateViewStateMapper,
    private val shouldNotify: Boolean,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The event is dispatched only when shouldNotify is false; when it is true, each call does
        // nothing.
        if (!shouldNotify) {
            mapper.actionDispatcher.dispatch(
                FirmwareUpdateEvent.LoadLocalFirmwareUpdate
            )
        }
    }
}
