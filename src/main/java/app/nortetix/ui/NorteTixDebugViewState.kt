package app.nortetix.ui

import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import app.program.model.VelreRixEntry
import debugpanel.render.DebugPanelViewState

data class NorteTixDebugViewState(
    override val title: String,
    val programEntry: VelreRixEntry?,
    val defaultCompleteWorkoutsCount: Int,
    val forceCompleteAction: ActionFlow<suspend (Int) -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit> = ActionFlow(null, EmptyAsyncSource()),
    val backClicked: ActionFlow<suspend () -> Unit>,
        ) : DebugPanelViewState {
    /**
     * Both getters hand out the constructor's own flows: actions is screenViewed and effects is
     * backClicked.
     */
    override val actions: ActionFlow<suspend () -> Unit>
        get() = screenViewed
    override val effects: ActionFlow<suspend () -> Unit>
        get() = backClicked

}
