/*
 * Sets band auto sync from two state flags: whether the hardware has a band config, and whether
 * band sensitive-data consent is granted.
 */
package app.effects2

import consents2.isBandSensitiveDataGranted
import app.miberio.dsl.StateHandler
import app.chat.factory.GlobalState

class StressDataEffect<InputState : GlobalState>(val middleware: BandConsentFeature) :
    StateHandler<InputState> {

    override suspend fun handle(state: InputState) {
        middleware.bandConsentMiddleware.setAutoSync(state.hardwareState.hasBandConfig, state.consentsState.isBandSensitiveDataGranted)
    }
}
