/*
 * Ignores the state it receives and dispatches HistoryAction.Load through the setup's dispatcher
 * each time it runs.
 */
package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import healthmetrics.HistoryAction

internal class PermissionEffectHandler(
    val owner: NutritionHistoryStoreSetup,
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        owner.actionDispatcher.dispatch(HistoryAction.Load)
    }
}
