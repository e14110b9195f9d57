package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class FetchChallengeEffect(
    val store: ChallengesSideEffects
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        // This only dispatches. The handler for LoadChallengesSkuDetails does the work.
        store.actionDispatcher.dispatch(ChallengeAction.LoadChallengesSkuDetails)
    }
}
