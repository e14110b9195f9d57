package app.effects2

import analytics.bracelet.ClearHrvForDay
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LoadArticleStep<
    InputState,
    S,
    A,
    >(
    val delegate: HealthDataEffects,
) : ReduceHandler<ClearHrvForDay, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ClearHrvForDay, state: GlobalState) {
        // Clears HRV for the single day given by the action's localeDate.
        delegate.healthDataMiddleware.loadStepsForDate(action.localeDate)
    }
}
