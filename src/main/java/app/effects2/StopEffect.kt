package app.effects2

import analytics.bracelet.PrivacyPolicyClicked
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class StopEffect<InputState, S, A>(
    val owner: BandConsentFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: InputState,
        state: S
    ) {
        (action as PrivacyPolicyClicked)
        state as GlobalState
        // For PrivacyPolicyClicked, this handler only clears the activation.
        owner.bandConsentMiddleware.clearActivation()
    }
}
