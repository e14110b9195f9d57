package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class RefreshEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.ChallengesLoad.Load, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeAction.ChallengesLoad.Load, state: GlobalState) {
        // Only the user's load state reaches loadPlan. No field of the action is read.
        store.syriTec.loadPlan(state.userState.userPropertiesState)
    }
}
