package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetHistoryStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<
    InputState,
    S,
    BraceletScreenEvent.LocationRequestButtonClicked,
    GlobalState
    > {
    override suspend fun reduce(
        action: BraceletScreenEvent.LocationRequestButtonClicked,
        state: GlobalState
    ) {
        // Forwards the location request button's result to the screen middleware; global state is
        // ignored.
        owner.screenMiddleware.onPermissionRequested(action.result)
    }
}
