package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import healthmetrics.HistoryAction

internal class SourceAvailableHandler(
    val owner: NutritionHistoryStoreSetup,
) : StateHandler<GlobalState> {
    /**
     * Ignores state and dispatches Load, the refresh of the history, on every call.
     */
    override suspend fun handle(state: GlobalState) {
        owner.actionDispatcher.dispatch(HistoryAction.Load)
    }
}
