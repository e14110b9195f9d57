/*
 * Each call of this suspend step dispatches FailPopupViewed via the mapper's action dispatcher.
 */
package app.di7

import analytics.bracelet.FirmwareUpdateEvent

class MapToViewStateStep5(private val mapper: FirmwareUpdateViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.FailPopupViewed)
    }
}
