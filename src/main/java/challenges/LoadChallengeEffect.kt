package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class LoadChallengeEffect(
    val store: ChallengesSideEffects
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        runSteps()
    }

    private suspend fun runSteps() {
        // Load is dispatched before ProgressLoad. The state passed to handle is never read.
        store.actionDispatcher.dispatch(ChallengeAction.ChallengesLoad.Load)
        store.actionDispatcher.dispatch(ChallengeAction.ChallengeProgressAction.ProgressLoad)
    }
}
