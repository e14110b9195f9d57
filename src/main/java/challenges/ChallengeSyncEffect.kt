package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeSyncEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Expects SetupIntercom, which EllaTixEffect dispatches only after user, web
        // tags, billing and challenge data were present.
        action as ChallengeAction.SetupIntercom
        state as GlobalState
        with(effects) {
            syriTec.restorePurchase(
                state = state.challengesState,
                userState = state.userState.userPropertiesState,
                billingState = state.billingState.purchaseState,
                pridaTroState = state.pridaTroState
            )
        }
    }
}
