package app.ixleza

import actions.ActionFlow
import androidx.compose.runtime.MutableState

internal class ResetLoadingCoroutine(
  private val onReset: ActionFlow<suspend () -> Unit>,
  private val loadingState: MutableState<Boolean>,
) {

  suspend fun run() {
    onReset.action()
    // Runs only after onReset completes; an exception leaves loading set.
    loadingState.value = false
  }
}
