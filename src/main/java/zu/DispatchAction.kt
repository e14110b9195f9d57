package zu

import actions.ActionFlow

/**
 * Runs the view state's action (a click or a screen event) in the caller's coroutine.
 */
suspend fun dispatchAction(action: ActionFlow<suspend () -> Unit>) {
    action.action()
}

/**
 * Runs the view state's action with [value] in the caller's coroutine.
 */
suspend fun <T> dispatchActionWithValue(action: ActionFlow<suspend (T) -> Unit>, value: T) {
    action.action(value)
}
