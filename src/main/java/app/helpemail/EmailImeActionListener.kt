/*
 * Hides the soft keyboard on the IME action; the text argument is ignored.
 */
package app.helpemail

import androidx.compose.ui.platform.SoftwareKeyboardController

class EmailImeActionListener(
    private val keyboardController: SoftwareKeyboardController?
) : (String) -> Unit {

    override fun invoke(it: String) {
        keyboardController?.hide()
    }
}
