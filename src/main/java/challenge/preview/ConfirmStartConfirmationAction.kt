package challenge.preview

import androidx.compose.runtime.MutableState

/**
 * Written from its caller alone (PreviewContent's start confirmation sheet): confirming the start sets the
 * loading flag, so the main action shows its loader while the start runs (the start-error snackbar clears it).
 */
internal class ConfirmStartConfirmationAction(
    private val loadingState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        loadingState.value = true
    }
}
