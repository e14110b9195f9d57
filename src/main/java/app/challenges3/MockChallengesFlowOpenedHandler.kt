/*
 * Handles the mock flow-opened action by asking syriTec to load challenges from the current
 * challenges state and the user's properties state. Nothing carried by the action itself is used.
 */
package app.challenges3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import challenges.ChallengeAction

class MockChallengesFlowOpenedHandler(private val owner: ChallengeDebugSideEffects): ReduceHandler<ChallengeAction.MockStateAction.ChallengesFlowOpened, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeAction.MockStateAction.ChallengesFlowOpened, state: GlobalState) {
        val challengesState = state.challengesState
        val userPropertiesState = state.userState.userPropertiesState
        owner.syriTec.loadChallenges(challengesState, userPropertiesState)
    }
}
