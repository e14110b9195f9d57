/*
 * Requests activation consent through the consent middleware, taking the activation source from
 * the scale state and the analytics choice from an AcceptConsentClicked action.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.AcceptConsentClicked

class LoadHandler2<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val scaleAction = action as AcceptConsentClicked
        // The state must be a GlobalState, since the source is read from its scaleState.
        val globalState = state as GlobalState

        store.scaleConsentMiddleware.fetchActivationConsent(
            source = globalState.scaleState.activationSource,
            analyticsAllowed = scaleAction.analyticsChecked
        )

    }
}
