/*
 * Builds the offline-mode item for the Today list; its offlineModeAccessed action dispatches
 * CachedTrainingsClicked through the injected ActionDispatcher when run.
 */
package app.today.soltebex

import actions.ActionFlow
import app.home.actions.HomeAction.CachedTrainingsClicked
import app.redux.ActionDispatcher

class SolteBexOfflineItemFactory(
    private val actionDispatcher: ActionDispatcher,
) {
    fun create(): TodayItemState.OfflineModeContent {
        return TodayItemState.OfflineModeContent(
            OfflineModeProps(
                offlineModeAccessed = ActionFlow(null) { actionDispatcher.dispatch(CachedTrainingsClicked) }
            )
        )
    }
}
