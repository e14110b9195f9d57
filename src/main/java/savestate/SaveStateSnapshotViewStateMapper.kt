/*
 * Builds the save-state view state without reading GlobalState. The title comes from the
 * SAVE_STATE feature, screenViewed wraps an EmptyAsyncSource, and the back and save clicks
 * dispatch GoBack and SaveStateSnapshot. Each call creates fresh ActionFlow instances.
 */
package savestate

import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.DebugPanelAction
import app.redux.ActionDispatcher

class SaveStateSnapshotViewStateMapper(
    private val actionDispatcher: ActionDispatcher
) : (GlobalState) -> SaveStateSnapshotViewState {

    override fun invoke(state: GlobalState): SaveStateSnapshotViewState = SaveStateSnapshotViewState(
        title = DebugPanelFeature.SAVE_STATE.title,
        screenViewed = ActionFlow(null, EmptyAsyncSource()),
        backClicked = ActionFlow(null) {
            actionDispatcher.dispatch(DebugPanelAction.GoBack)
        },
        saveStateClicked = ActionFlow(null) {
            actionDispatcher.dispatch(DebugPanelAction.SaveStateSnapshot)
        }
    )
}
