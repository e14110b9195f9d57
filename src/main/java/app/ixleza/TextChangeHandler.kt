package app.ixleza

import h4.s3_2
import p3.q_2

internal class TextChangeHandler(
  private val keyboardController: s3_2?,
  private val focusManager: q_2,
) : Function1<String, Unit> {
  /**
   * The text is ignored; with a null keyboardController, only focusManager.x(false) runs.
   */
  override fun invoke(p1: String) {
    keyboardController?.b()
    focusManager.x(false)
  }
}
