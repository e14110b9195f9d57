/*
 * Each invoke builds a new view state from the given CodelabState. The page's title and its opened
 * action both use the CODELAB feature. The two callbacks capture the dispatcher, so they dispatch
 * only when the page runs them, not while mapping.
 */
package codelabdebug

import actions.ActionFlow
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.codelab.CodelabState
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.DebugPanelAction

/**
 * Maps the global codelab state to its debug page; opening the page dispatches DebugPanelOpened(CODELAB), back
 * dispatches GoBack.
 */
class CodelabDebugViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) : (CodelabState) -> CodelabDebugViewState {

    /**
     * requestStatus arrives here as its toString form, so the page shows whatever text that type
     * gives.
     */
    override fun invoke(state: CodelabState): CodelabDebugViewState = CodelabDebugViewState(
        title = DebugPanelFeature.CODELAB.title,
        screenViewed = ActionFlow(null) {
            // Reports the same feature whose title heads the page, so the two stay tied to
            // CODELAB.
            actionDispatcher.dispatch(DebugPanelAction.DebugPanelOpened(DebugPanelFeature.CODELAB))
        },
        backClicked = ActionFlow(null) { actionDispatcher.dispatch(DebugPanelAction.GoBack) },
        requestStatus = state.requestStatus.toString(),
        name = state.name,
        counter = state.counter,
    )
}
