/*
 * Holds the data for the period tracker's debug panel and its suspend actions. Each action is
 * wrapped in an ActionFlow, and the panel's handler classes call it through action.
 */
package dalnolor.debug

import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import debugpanel.render.DebugPanelViewState
import app.prilafen.CyclePhaseItem

/**
 * currentDay is zero-based; the panel shows it plus one.
 */
internal data class DalnoLorDebugViewState(
    override val title: String,
    val currentDay: Int,
    val updateCurrentDay: ActionFlow<suspend (day: Int) -> Unit>,
    val updatePeriodDuration: ActionFlow<suspend (CyclePhaseDurationPayload) -> Unit>,
    val openTracker: ActionFlow<suspend () -> Unit>,
    val phases: List<CyclePhaseItem>,
    override val screenViewed: ActionFlow<suspend () -> Unit> = ActionFlow(null, EmptyAsyncSource()),
    override val backClicked: ActionFlow<suspend () -> Unit>,
) : DebugPanelViewState {

    /** Opens the period tracker (the open-tracker action), as the panel's OPEN TRACKER button does. */
    suspend fun tryOpenTracker() = OpenTrackerSuspend(this)()
}
