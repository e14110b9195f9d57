package app.ixleza

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager

internal class TextChangeHandler(
  private val keyboardController: SoftwareKeyboardController?,
  private val focusManager: FocusManager,
) : Function1<String, Unit> {
  /**
   * The text is ignored; with a null keyboardController, only focusManager.clearFocus(false) runs.
   */
  override fun invoke(p1: String) {
    keyboardController?.hide()
    focusManager.clearFocus(false)
  }
}
