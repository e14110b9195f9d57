package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class UpdateFilterEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.ChallengeProgressAction.Updated, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeAction.ChallengeProgressAction.Updated, state: GlobalState) {
        // Both progress arguments share a type, so swapping them would compile but pass the wrong
        // values.
        store.syriTec.finishChallenge(action.currentProgress, action.previousProgress, state.challengesState, action.source)
    }
}
