package app.ixleza

import app.common.ActionFlow
import app.compose.scope.v1_2

internal class ResetLoadingCoroutine(
  private val onReset: ActionFlow<suspend () -> Unit>,
  private val loadingState: v1_2<Boolean>,
) {

  suspend fun run() {
    onReset.action()
    // Runs only after onReset completes; an exception leaves loading set.
    loadingState.value = false
  }
}
