/*
 * Handles CloseConsentClicked by calling onActivationConsent on the scale-consent middleware with
 * the scale activation source. The action's analyticsCheck becomes analyticsAllowed and
 * serviceCheck becomes allowOnline, passed by name.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.CloseConsentClicked

internal class SendEventHandler(
    private val owner: AppServices
) : ReduceHandler<CloseConsentClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CloseConsentClicked, state: GlobalState) {
        owner.scaleConsentMiddleware.onActivationConsent(
            source = state.scaleState.activationSource,
            analyticsAllowed = action.analyticsCheck,
            allowOnline = action.serviceCheck
        )
    }
}
