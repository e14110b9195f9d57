/*
 * When coach support is requested, opens a coach chat through startCoachChat. It combines the
 * action's challenge id, day and source with four pieces of global state: challenges, user
 * properties, billing purchase state and pridaTroState.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeRefreshEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ChallengeAction.CoachSupportRequested
        state as GlobalState
        with(effects) {
            syriTec.startCoachChat(
                challengeId = action.challengeId,
                day = action.day,
                source = action.source,
                state = state.challengesState,
                userState = state.userState.userPropertiesState,
                billingState = state.billingState.purchaseState,
                pridaTroState = state.pridaTroState
            )
        }
    }
}
