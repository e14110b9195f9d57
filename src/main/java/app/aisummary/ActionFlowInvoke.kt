package app.aisummary

import actions.ActionFlow

/**
 * Runs the action a view state carries with [value] (the launch mode of a retry, a pick).
 */
suspend fun <A> ActionFlow<suspend (A) -> Unit>.invokeWith(value: A) = action(value)

/**
 * Runs the action a view state carries with no argument (a back press, a click).
 */
suspend fun ActionFlow<suspend () -> Unit>.invokeAction() = action()
