package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ReloadEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.ChallengeProgressAction.ProgressLoad, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeAction.ChallengeProgressAction.ProgressLoad, state: GlobalState) {
        // No field of ProgressLoad and no part of the state is used. loadUserProfile takes no
        // arguments.
        store.syriTec.loadUserProfile()
    }
}
