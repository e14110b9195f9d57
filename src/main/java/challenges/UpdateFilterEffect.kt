package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateFilterEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.ChallengeProgressAction.Finish, GlobalState> {
    override suspend fun handle(action: ChallengeAction.ChallengeProgressAction.Finish, state: GlobalState) {
        // Both progress arguments share a type, so swapping them would compile but pass the wrong
        // values.
        store.syriTec.finishChallenge(action.currentProgress, action.previousProgress, state.challengesState, action.source)
    }
}
