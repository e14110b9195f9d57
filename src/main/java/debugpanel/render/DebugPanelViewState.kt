package debugpanel.render

import event.EventFlow

/**
 * Each state has a title plus two event streams of suspend lambdas for collectors to run.
 */
interface DebugPanelViewState {

    val title: String

    val actions: EventFlow<suspend () -> Unit>

    val effects: EventFlow<suspend () -> Unit>
}
