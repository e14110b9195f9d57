package progress

import redux.ReduxAction

/**
 * Progress actions; Clear drops the progress held for the signed-out user.
 */
sealed interface ProgressAction : ReduxAction {
    data object Clear : ProgressAction
}
