package challenge.preview

import androidx.compose.runtime.MutableState

/**
 * Written from its caller alone (PreviewContent's start confirmation sheet): dismissing the sheet hides it,
 * clearing the flag that shows it.
 */
internal class DismissStartConfirmationAction(
    private val enabledState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        enabledState.value = false
    }
}
