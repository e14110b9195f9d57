package debugpanel.workerinterval2

import actions.ActionFlow
import debugpanel.render.DebugPanelViewState

data class WorkerIntervalViewState(
    override val title: String,
    val backClicked: ActionFlow<suspend ()->Unit>,
    val screenViewed: ActionFlow<suspend ()->Unit>,
    val workerTypes: ArrayList<String>,
    val saveWorkerInterval: ActionFlow<suspend (String, Long, Long)->Unit>,
    val removeWorkerInterval: ActionFlow<suspend (String)->Unit>,

    ) : debugpanel.render.DebugPanelViewState {
    /**
     * The back-click flow is exposed as this screen's effects.
     */
    override fun getEffects(): ActionFlow<suspend ()->Unit> {
        return backClicked
    }

    /**
     * The screen-viewed flow is exposed as this screen's actions.
     */
    override fun getActions(): ActionFlow<suspend ()->Unit> {
        return screenViewed
    }
}
