package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SaveSelectionStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<
    InputState,
    S,
    BraceletScreenEvent.WeeklySleepScoreChartClicked,
    GlobalState
    > {
    override suspend fun reduce(
        action: BraceletScreenEvent.WeeklySleepScoreChartClicked,
        state: GlobalState
    ) {
        // Opens sleep day detail from the chart's payload and source; global state is unused.
        owner.screenMiddleware.showSleepDayDetail(action.payload, action.source)
    }
}
