package app.util.flow

import actions.ActionFlow

/**
 * Runs the no-argument action a view state carries (a back press, a click).
 */
suspend fun invokeAction(actionFlow: ActionFlow<suspend () -> Unit>) = actionFlow.action()
