package app.login

import o4.k0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class HideSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {

  /**
   * Every call writes true, and nothing here ever sets it back to false.
   */
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    // sets a boolean semantics property of the node to true
    k0_2.a(semantics, true)
  }
}
