package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ReloadEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.ChallengeProgressAction.ProgressLoad, GlobalState> {
    override suspend fun handle(action: ChallengeAction.ChallengeProgressAction.ProgressLoad, state: GlobalState) {
        // No field of ProgressLoad and no part of the state is used. loadUserProfile takes no
        // arguments.
        store.syriTec.loadUserProfile()
    }
}
