/*
 * On the activation consent's PrivacyPolicyClicked, calls the scale consent middleware's
 * clearConsents; nothing from the action or the global state is passed along.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.PrivacyPolicyClicked
import redux.ReduxAction

/**
 * Opens the privacy policy from the activation consent.
 */
internal class ConsentPrivacyPolicyEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<PrivacyPolicyClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: PrivacyPolicyClicked, state: GlobalState) {
        owner.scaleConsentMiddleware.clearConsents()
    }
}
