/*
 * Dispatches a back-click screen event with a null argument through the firmware update mapper's
 * dispatcher.
 */
package app.di.wiring

import analytics.bracelet.BraceletScreenEvent

class FirmwareUpdateLambda3(
    private val mapper: FirmwareUpdateViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
    }
}
