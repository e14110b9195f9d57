/*
 * Asks the chats consent middleware to show its consent dialog, combining feature flags built from
 * the global state, the hardware and consent states, and the call source of a CheckConsent action.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleChatsConsentAction

class SubmitHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val scaleAction = action as ScaleChatsConsentAction.CheckConsent
        val globalState = state as GlobalState

        // Feature flags are built by FeatureAccessStateFactory from the current global state on
        // every call.
        store.scaleChatsConsentMiddleware.showChatsConsentDialog(
            featureFlags = FeatureAccessStateFactory.create(globalState),
            hardwareState = globalState.hardwareState,
            consents = globalState.consentsState,
            callSource = scaleAction.callSource
        )
    }
}
