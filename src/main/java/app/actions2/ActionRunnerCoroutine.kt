/*
 * Runs the held suspend action, then marks loading as finished.
 */
package app.actions2

import actions.ActionFlow
import androidx.compose.runtime.MutableState

internal suspend fun actionRunnerCoroutine(
    actionHolder: ActionFlow<suspend () -> Unit>,
    isLoading: MutableState<Boolean>,

) {
    val action = actionHolder.action
    action()
    // Reached only when the action returns normally, not when it throws.
    isLoading.value = false
}
