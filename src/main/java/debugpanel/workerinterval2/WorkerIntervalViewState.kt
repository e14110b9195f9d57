/*
 * Carries the screen's title, worker labels and the actions for back, screen view, save and
 * remove.
 */
package debugpanel.workerinterval2

import actions.ActionFlow
import debugpanel.render.DebugPanelViewState

data class WorkerIntervalViewState(
    override val title: String,
    override val backClicked: ActionFlow<suspend ()->Unit>,
    override val screenViewed: ActionFlow<suspend ()->Unit>,
    val workerTypes: ArrayList<String>,
    val saveWorkerInterval: ActionFlow<suspend (String, Long, Long)->Unit>,
    val removeWorkerInterval: ActionFlow<suspend (String)->Unit>,

    ) : debugpanel.render.DebugPanelViewState {
    /**
     * effects and actions forward the backClicked and screenViewed flows to the interface's names.
     */
    override val effects: ActionFlow<suspend ()->Unit> get() {
        return backClicked
    }

    override val actions: ActionFlow<suspend ()->Unit> get() {
        return screenViewed
    }
}
