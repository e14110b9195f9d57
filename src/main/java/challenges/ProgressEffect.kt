package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProgressEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.ChallengeDayAction.OpenVideo, GlobalState> {
    override suspend fun handle(action: ChallengeAction.ChallengeDayAction.OpenVideo, state: GlobalState) {
        // Passes the OpenVideo fields straight through, together with the current challenges
        // state.
        store.syriTec.fetchPage(action.videoUrl, action.challengeId, action.day, state.challengesState)
    }
}
