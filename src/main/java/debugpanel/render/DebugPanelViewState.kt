/*
 * Gives a debug panel's title and action flows; actions and effects default to screenViewed and
 * backClicked.
 */
package debugpanel.render

import actions.ActionFlow

interface DebugPanelViewState {

    val title: String

    val screenViewed: ActionFlow<suspend () -> Unit>

    val backClicked: ActionFlow<suspend () -> Unit>

    val actions: ActionFlow<suspend () -> Unit>
        get() = screenViewed

    val effects: ActionFlow<suspend () -> Unit>
        get() = backClicked
}
