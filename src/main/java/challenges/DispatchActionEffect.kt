package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class DispatchActionEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.MockStateAction.AddDaysToChallengeProgress, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeAction.MockStateAction.AddDaysToChallengeProgress, state: GlobalState) {
        // The action's fields are ignored. The debug middleware receives only the current
        // challenges state.
        store.challengesDebugMiddleware.handle(state.challengesState)
    }
}
