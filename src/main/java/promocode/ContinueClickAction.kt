/*
 * Builds a click handler that hides the software keyboard, then launches the state's continue
 * effect in the given scope.
 */
package promocode

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ContinueClickAction(
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    state: ActivityData.DetailLoadedState,
): () -> Unit {
    return {
        keyboardController?.hide()
        scope.launch {
            state.continueEffect.action()
        }
    }
}
