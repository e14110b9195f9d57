/*
 * Forwards each invocation to the callback's action, running it within the caller's coroutine.
 */
package app.workout.distance

import actions.ActionFlow

internal class ControlButtonsFirstClickCoroutine(private val callback: ActionFlow<suspend () -> Unit>) {
    suspend operator fun invoke() {
        callback.action()
    }
}
