/*
 * IME action handler that runs the caller's callback and then clears focus without forcing it.
 */
package app.ui.numericinput

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class KeyboardActionsHandler(
  val onImeAction: () -> Unit,
  val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
  override operator fun invoke(`$this$KeyboardActions`: KeyboardActionScope) {
    onImeAction.invoke()
    focusManager.clearFocus(false)
  }
}
