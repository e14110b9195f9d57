package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class UpdateFieldHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleAction.ExploreScaleClicked, GlobalState, S, InputState, A> {
    override suspend fun reduce(
        action: ScaleAction.ExploreScaleClicked,
        state: GlobalState
    ) {
        // Passes the current scaleData and user straight from state, without checking whether the
        // user has loaded.
        store.scaleMiddleware.processScaleData(
            state.scaleState.scaleData, state.userState.user
        )
    }
}
