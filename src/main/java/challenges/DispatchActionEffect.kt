package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DispatchActionEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.MockStateAction.AddDaysToChallengeProgress, GlobalState> {
    override suspend fun handle(action: ChallengeAction.MockStateAction.AddDaysToChallengeProgress, state: GlobalState) {
        // The action's fields are ignored. The debug middleware receives only the current
        // challenges state.
        store.challengesDebugMiddleware.handle(state.challengesState)
    }
}
