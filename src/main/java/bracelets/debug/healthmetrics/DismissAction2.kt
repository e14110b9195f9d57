package bracelets.debug.healthmetrics

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager

class DismissAction2(
    val keyboardController: SoftwareKeyboardController?,
    val focusManager: FocusManager,
) : (String) -> Unit {

    /**
     * The string is ignored; focusManager.clearFocus(false) runs even when keyboardController is null.
     */
    override fun invoke(it: String) {
        keyboardController?.hide()
        focusManager.clearFocus(false)
    }
}
