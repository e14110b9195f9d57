package app.login

import o4.k0_2
import o4.n0_2

class HideSemanticsLambda : (n0_2) -> Unit {

  /**
   * Every call writes true, and nothing here ever sets it back to false.
   */
  override fun invoke(semantics: n0_2) {
    // sets a boolean semantics property of the node to true
    k0_2.a(semantics, true)
  }
}
