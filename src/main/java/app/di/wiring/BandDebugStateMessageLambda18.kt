/*
 * Only when the hardware config is enabled, turns a text message into a simulated value and
 * dispatches it to both the heart-rate and HRV measurement settings.
 */
package app.di.wiring

import analytics.bracelet.BandAction
import app.band.state.BraceletsState

class BandDebugStateMessageLambda18(
    private val state: BraceletsState,
    private val mapper: BandDebugViewStateMapper,
) {
    suspend operator fun invoke(message: String) {
        if (state.hardwareConfig.enabled) {
            // Text that is not an integer becomes 0, so "72" sends 72 and "abc" sends 0, in both
            // actions.
            mapper.actionDispatcher.dispatch(BandAction.SettingsAction.SetHeartRateMeasurement(false, simulatedValue = message.toIntOrNull() ?: 0))
            mapper.actionDispatcher.dispatch(BandAction.SettingsAction.SetHrvMeasurement(false, simulatedValue = message.toIntOrNull() ?: 0))
        }
    }
}
