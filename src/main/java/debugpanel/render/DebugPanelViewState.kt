package debugpanel.render

import actions.ActionFlow

/**
 * Each state has a title plus two event streams of suspend lambdas for collectors to run.
 */
interface DebugPanelViewState {

    val title: String

    val actions: ActionFlow<suspend () -> Unit>

    val effects: ActionFlow<suspend () -> Unit>
}
