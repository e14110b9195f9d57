package app.fasting.ui

import actions.ActionFlow
import app.coroutines.send

class InfoBlockCollector(
    private val flow: ActionFlow<suspend () -> Unit>,
) {
    /**
     * Each call sends one action into the flow and returns once the send completes.
     */
    suspend fun collect() {
        flow.send()
    }
}
