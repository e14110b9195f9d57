package bracelets.debug.healthmetrics

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager

class DismissAction2(
    val callback: SoftwareKeyboardController?,
    val dismissState: FocusManager,
) : (String) -> Unit {

    /**
     * The string is ignored; dismissState.clearFocus(false) runs even when callback is null.
     */
    override fun invoke(it: String) {
        callback?.hide()
        dismissState.clearFocus(false)
    }
}
