package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class EndpointCallStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler<BraceletScreenEvent.ScreenStateSearchAndConnectViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.ScreenStateSearchAndConnectViewed, state: GlobalState) {
        // viewStateType comes from the event and the bracelets state from GlobalState; both go to
        // renderViewState.
        owner.braceletsUserInteractionsMiddleware.renderViewState(action.viewStateType, state.braceletsState)
    }
}
