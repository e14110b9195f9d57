package app.collections

import redux.ReduxAction

/**
 * What the recovery progress block of the trainings tab sends.
 */
sealed interface RecoveryAction : ReduxAction {
    data object InfoClicked : RecoveryAction { override fun toString(): String = "InfoClicked" }
}
