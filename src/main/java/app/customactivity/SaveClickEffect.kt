/*
 * Builds the save-click handler. It reads the field's text on each click rather than when the
 * handler is built, so the latest typed value is saved.
 */
package app.customactivity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun SaveClickEffect(
    viewState: CustomActivityCreateViewState,
    durationInput: MutableState<TextFieldValue>,
    coroutineScope: CoroutineScope,
): () -> Unit {
    return remember(viewState.saveClicked, durationInput) {
        {
            // Blank, non-numeric or out-of-Int-range text gives 0, so "45" saves 45 and "4a" saves
            // 0.
            val value = durationInput.value.text.toIntOrNull() ?: 0
            coroutineScope.launch { viewState.saveClicked.action(value) }
        }
    }
}
