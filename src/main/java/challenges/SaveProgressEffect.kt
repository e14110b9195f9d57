package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveProgressEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.ChallengeProgressAction.SaveProgress, GlobalState> {
    override suspend fun handle(action: ChallengeAction.ChallengeProgressAction.SaveProgress, state: GlobalState) {
        // Only the debug sub-state is passed, so submitAnswer sees none of the rest of
        // challengesState.
        store.syriTec.submitAnswer(action.progress, state.challengesState.challengeDebugState, action.source)
    }
}
