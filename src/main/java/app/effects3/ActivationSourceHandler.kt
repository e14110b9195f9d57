/*
 * Turns a ConsentCheckboxClicked action into a call that updates one consent, using the checkbox's
 * consent type and checked flag.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ConsentCheckboxClicked

class ActivationSourceHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val scaleAction = action as ConsentCheckboxClicked
        val globalState = state as GlobalState

        // isChecked maps straight to enabled, so unchecking the box passes false.
        store.scaleConsentMiddleware.updateConsent(
            consentType = scaleAction.consentType,
            enabled = scaleAction.isChecked
        )

    }
}
