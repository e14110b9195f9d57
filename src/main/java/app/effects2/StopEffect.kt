/*
 * Two reduce handlers: one clears band activation for BandConsentFeature when PrivacyPolicyClicked
 * arrives, and the other forwards a scanned QR code's source to braceletsMiddleware.
 */
package app.effects2

import analytics.bracelet.PrivacyPolicyClicked
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import hardware.intent.QrCodeAction

class StopEffect<InputState, S, A>(
    val owner: BandConsentFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: InputState,
        state: S
    ) {
        (action as PrivacyPolicyClicked)
        // The action cast above requires this handler to be registered only for
        // PrivacyPolicyClicked; any other action type throws ClassCastException.
        state as GlobalState
        owner.bandConsentMiddleware.clearActivation()
    }
}

internal class StopEffect2<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<QrCodeAction.QrCodeScanned, GlobalState, ReduxAction> {
    override suspend fun reduce(action: QrCodeAction.QrCodeScanned, state: GlobalState) {
        owner.braceletsMiddleware.onQrCodeScanned(action.source)
    }
}
