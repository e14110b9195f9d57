package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.ChallengesLoad.Load, GlobalState> {
    override suspend fun handle(action: ChallengeAction.ChallengesLoad.Load, state: GlobalState) {
        // Only the user's load state reaches loadPlan. No field of the action is read.
        store.syriTec.loadPlan(state.userState.userPropertiesState)
    }
}
