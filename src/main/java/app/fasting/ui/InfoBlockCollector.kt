package app.fasting.ui

import actions.ActionFlow

class InfoBlockCollector(
    private val flow: ActionFlow<suspend () -> Unit>,
) {
    /**
     * Each call runs the flow's action once and returns when it completes.
     */
    suspend fun collect() {
        flow.action()
    }
}
