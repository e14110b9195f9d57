package actionflow

import actions.ActionFlow

/**
 * Runs the action a view state carries with no argument (a click, a back press).
 */
suspend fun ActionFlow<suspend () -> Unit>.trigger() = action()

/**
 * Runs the action a view state carries with [value] (a flag, a timestamp).
 */
suspend fun <A> ActionFlow<suspend (A) -> Unit>.send(value: A) = action(value)
