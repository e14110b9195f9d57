package app.ixleza

import actions.ActionFlow
import androidx.compose.runtime.MutableState

internal class ResetLoadingCoroutine(
  private val onReset: ActionFlow<suspend () -> Unit>,
  private val loadingState: MutableState<Boolean>,
) {

  suspend fun run() {
    try {
      onReset.action()
    } finally {
      // Runs once onReset completes or fails, so loading is always cleared.
      loadingState.value = false
    }
  }
}
