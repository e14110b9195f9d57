/*
 * Hides the software keyboard when invoked, and does nothing when no keyboard controller is
 * available.
 */
package calorie.search.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.Unit

class DismissKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {
    override fun invoke(): Unit {
        keyboardController?.hide()
    }
}
