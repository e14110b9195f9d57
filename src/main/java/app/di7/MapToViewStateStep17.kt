/*
 * Dispatches SupportClicked through the mapper's action dispatcher each time this suspend step is
 * invoked.
 */
package app.di7

import analytics.bracelet.FirmwareUpdateEvent

class MapToViewStateStep17(private val mapper: FirmwareUpdateViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.SupportClicked)
    }
}
