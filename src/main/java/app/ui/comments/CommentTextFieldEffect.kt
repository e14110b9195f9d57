/*
 * When clear is true, focus is dropped and the soft keyboard hidden, if a controller exists.
 */
package app.ui.comments

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

private suspend fun CommentTextFieldEffect(
    clear: Boolean,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?
) {
    if (clear) {
        focusManager.clearFocus()
        keyboardController?.hide()
    }
}
