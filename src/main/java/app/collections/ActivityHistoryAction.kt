package app.collections

import redux.ReduxAction

/**
 * What the activity history block of the trainings tab sends.
 */
sealed interface ActivityHistoryAction : ReduxAction {
    data object Load : ActivityHistoryAction { override fun toString(): String = "Load" }
    data object ItemClicked : ActivityHistoryAction { override fun toString(): String = "ItemClicked" }
}
