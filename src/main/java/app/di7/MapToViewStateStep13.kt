/*
 * Dispatches ReinstallClicked through the mapper's action dispatcher, carrying the enabled flag
 * fixed when constructed.
 */
package app.di7

import analytics.bracelet.FirmwareUpdateEvent

class MapToViewStateStep13(private val mapper: FirmwareUpdateViewStateMapper, private val enabled: Boolean) :
    suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.ReinstallClicked(enabled))
    }
}
