/*
 * Suspending callback that dispatches FirmwareUpdateEvent.FirmwareUpdateScreenViewed through the
 * mapper's actionDispatcher.
 */
package app.di7

import analytics.bracelet.FirmwareUpdateEvent

class MapToViewState7Lambda(
    private val mapper: FirmwareUpdateViewStateMapper,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Every field is a fixed literal, so each call sends an identical event that carries
        // nothing from the mapper.
        mapper.actionDispatcher.dispatch(
            FirmwareUpdateEvent.FirmwareUpdateScreenViewed(
                braceletId = 0,
                braceletModel = "",
                currentVersion = "",
                isSpenserRequest = false
            )
        )
    }
}
