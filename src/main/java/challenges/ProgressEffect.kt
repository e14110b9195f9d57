package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ProgressEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.VideoAction.StartVideoClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeAction.VideoAction.StartVideoClicked, state: GlobalState) {
        // Passes the OpenVideo fields straight through, together with the current challenges
        // state.
        store.syriTec.fetchPage(action.videoUrl, action.challengeId, action.day, state.challengesState)
    }
}
