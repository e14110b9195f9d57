package app.actions2

import wrappers.ActionFlow
import app.compose.scope.v1_2

internal suspend fun actionRunnerCoroutine(
    actionHolder: ActionFlow<suspend () -> Unit>,
    isLoading: v1_2<Boolean>,

) {
    val action = actionHolder.value
    // isLoading is reset only after the action returns; a throw leaves it unchanged.
    action()
    isLoading.value = false
}
