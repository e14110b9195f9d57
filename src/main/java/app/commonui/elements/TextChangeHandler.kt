/*
 * Stores each new text layout result in the shared state before passing it to the callback, so the
 * callback runs with the state already updated.
 */
package app.commonui.elements

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class TextChangeHandler(
    private val state: MutableState<TextLayoutResult?>,
    private val onChange: (TextLayoutResult) -> Unit,
) : (TextLayoutResult) -> Unit {

    override fun invoke(edit: TextLayoutResult) {
        state.value = edit
        onChange(edit)
    }
}
