/*
 * On HistoryAction.SyncToExternalSource, ignores the action and state and calls observeState on
 * the shared middleware, the same call GalleryPreviewInjector makes as a state handler.
 */
package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import healthmetrics.HistoryAction

internal class ReadPermissionHandler(
    val owner: NutritionHistoryStoreSetup,
) : ReduceHandler<HistoryAction.SyncToExternalSource, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: HistoryAction.SyncToExternalSource,
        state: GlobalState,
    ) {
        owner.nutritionHistoryMiddleware.observeState()
    }
}
