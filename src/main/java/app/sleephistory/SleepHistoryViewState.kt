/*
 * Models the sleep history screen as either a list of formatted nights or an empty screen; both
 * states carry the same three screen-level action flows.
 */
package app.sleephistory

import actions.ActionFlow

sealed class SleepHistoryViewState {
    abstract val screenViewed: ActionFlow<suspend () -> Unit>
    abstract val backButtonClicked: ActionFlow<suspend () -> Unit>
    abstract val addButtonClicked: ActionFlow<suspend () -> Unit>

    /**
     * Holds nights in the order the mapper adds them, plus one flow that receives the tapped item.
     */
    data class Available(
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val backButtonClicked: ActionFlow<suspend () -> Unit>,
        override val addButtonClicked: ActionFlow<suspend () -> Unit>,
        val sleepData: ArrayList<DailySleepHistoryProps>,
        val sleepItemClicked: ActionFlow<suspend (SleepDataItemProps) -> Unit>
    ) : SleepHistoryViewState()

    /**
     * Has no list and no item-click flow.
     */
    data class Empty(
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val backButtonClicked: ActionFlow<suspend () -> Unit>,
        override val addButtonClicked: ActionFlow<suspend () -> Unit>
    ) : SleepHistoryViewState()
}
