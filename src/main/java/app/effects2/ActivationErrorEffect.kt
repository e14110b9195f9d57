package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class ActivationErrorEffect<InputState, S, A>(val hrvFeature: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, output: S) {
        (action as BraceletScreenEvent.ActivationFailed).let {
            (output as GlobalState).run {
                val activationErrorType = action.activationErrorType
                // Forwards the current bracelets state with the error type's code and reason. The
                // cast above requires an ActivationFailed action.
                hrvFeature.braceletsConnectMiddleware.onActivationFailed(braceletsState = braceletsState, code = activationErrorType.code, reason = activationErrorType.reason)
            }
        }
    }
}
