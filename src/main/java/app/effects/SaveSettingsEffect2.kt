package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import workers.sync.WorkerAction

class SaveSettingsEffect2(
    private val store: TelneToMibeRio
) :  ReduceHandler<WorkerAction.UpdateCachedTotalScoreAction, GlobalState, ReduxAction> {
    override suspend fun reduce(action: WorkerAction.UpdateCachedTotalScoreAction, state: GlobalState) {
        // Every argument comes from the global state at handling time. The slot state goes in as
        // isWorkerActive and consumable products as cataloguePurchaseState.
        store.dailyActivitySyncMiddleware.showUpgradeScreen(
            isWorkerActive = state.workersState.slotState,
            userState = state.userState,
            chatState = state.chatState,
            cataloguePurchaseState = state.consumableProductsState,
            settingsState = state.deviceSettingsState.localeSettingsState
        )
    }
}
