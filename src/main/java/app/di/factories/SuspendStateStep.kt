/*
 * For each handled GlobalState, suspends while the held handler's nutritionHistoryMiddleware runs
 * clearAll.
 */
package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class SuspendStateStep<InputState>(@JvmField val handler: NutritionHistoryStoreSetup) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        handler.nutritionHistoryMiddleware.clearAll()
    }
}
