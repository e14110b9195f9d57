package app.actions2

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class TextChangeHandler(
    private val callback: SoftwareKeyboardController?,
    private val controller: FocusManager
) : (String) -> Unit {

    /**
     * A null callback is skipped; controller.clearFocus(false) runs on every text change.
     */
    override fun invoke(text: String) {
        callback?.hide()
        controller.clearFocus(false)
    }
}
