/*
 * Handles the worker's SendDailyActivityMessage action by calling showUpgradeScreen on the daily
 * activity sync middleware with five slices of the global state: the sync worker state, user
 * state, chat state, briroRaState and locale settings.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import workers.sync.WorkerAction

class SaveSettingsEffect2(
    private val store: TelneToMibeRio
) :  ReduceHandler<WorkerAction.DailyActivitySyncAction.SendDailyActivityMessage, GlobalState, ReduxAction> {
    /**
     * Locale settings go in as the raw state, whereas SubmitLocaleEffect resolves them to a Locale
     * first.
     */
    override suspend fun reduce(action: WorkerAction.DailyActivitySyncAction.SendDailyActivityMessage, state: GlobalState) {
        // Every argument comes from the global state at handling time.
        store.dailyActivitySyncMiddleware.showUpgradeScreen(
            state = state.workersState.dailyActivitySyncWorkerState,
            userState = state.userState,
            streamChatState = state.chatState,
            briroRaState = state.briroRaState,
            localeSettingsState = state.deviceSettingsState.localeSettingsState
        )
    }
}
