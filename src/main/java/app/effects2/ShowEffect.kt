package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ShowEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(
        action: Any,
        state: Any
    ) {
        (action as BraceletScreenEvent.SleepStagesInfoClicked)
        state as GlobalState
        // Forwards the chart type and source from the action unchanged. The state is only
        // type-checked.
        owner.braceletsUserInteractionsMiddleware.onSleepStagesInfoClicked(action.chartType, action.source)
    }
}
