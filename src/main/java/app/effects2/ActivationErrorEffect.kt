/*
 * Forwards an activation-failed screen view to the bracelets connect middleware. It pairs the
 * current bracelets state with the error code and reason taken from the action.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class ActivationErrorEffect<InputState, S, A>(val hrvFeature: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.ActivationFailedScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.ActivationFailedScreenViewed, state: GlobalState) {
        (action as BraceletScreenEvent.ActivationFailedScreenViewed).let {
            (state as GlobalState).run {
                val activationErrorType = action.activationErrorType
                // The code and reason both come from the same activationErrorType, so they
                // describe one error.
                hrvFeature.braceletsConnectMiddleware.onActivationFailed(braceletsState = braceletsState, code = activationErrorType.code, reason = activationErrorType.reason)
            }
        }
    }
}
