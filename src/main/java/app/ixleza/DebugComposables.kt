package app.ixleza

import async.subscriptions.j_2

/**
 * Holds one shared instance, so DropdownContent passes the same label lambda on every call.
 */
object DebugComposables {

  // Label content of the source text field in DropdownContent.
  @JvmField
  val contentLambda = j_2(-414774570, false, IxleZaLabelComposable())

}
