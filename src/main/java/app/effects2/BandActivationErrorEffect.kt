/*
 * Reports that the activation-impossible screen was viewed. It sends the bracelets state, plus the
 * error code and reason carried on the action, to the bracelets connect middleware.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class BandActivationErrorEffect<InputState, S, A>(val feature: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.ActivationImpossibleScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.ActivationImpossibleScreenViewed, state: GlobalState) {
        action.let {
            state.run {
                val activationErrorType = action.activationErrorType
                // braceletsState resolves on the GlobalState receiver from state.run, not on the
                // action.
                feature.braceletsConnectMiddleware.onActivationImpossibleScreenViewed(braceletsState = braceletsState, code = activationErrorType.code, reason = activationErrorType.reason)
            }
        }
    }
}
