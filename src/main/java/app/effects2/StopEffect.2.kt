package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import hardware.intent.QrCodeAction

/**
 * Only the scanned QR code's source goes to braceletsMiddleware; state is not read.
 */
class StopEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<QrCodeAction.QrCodeScanned, GlobalState, ReduxAction> {
    override suspend fun reduce(action: QrCodeAction.QrCodeScanned, state: GlobalState) {
        owner.braceletsMiddleware.onQrCodeScanned(action.source)
    }
}
