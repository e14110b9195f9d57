package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResolveUnitEffect(
    private val store: TelneToMibeRio
) : ReduceHandler<TelneToAction.ResolveUnit, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TelneToAction.ResolveUnit, state: GlobalState) {
        val telneToState = state.telneToState
        // The screenSource parameter receives telneToState.measurements. All three arguments
        // come from the state, and the action is not read.
        store.telneToMiddleware.handleOrder(
            screenSource = telneToState.measurements,
            userState = state.userState.profileSync,
            telneToState = telneToState
        )
    }
}
