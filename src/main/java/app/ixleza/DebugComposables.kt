package app.ixleza

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Holds one shared instance, so DropdownContent passes the same label lambda on every call.
 */
internal object DebugComposables {

  // Label content of the source text field in DropdownContent.
  @JvmField
  val contentLambda = ComposableLambdaImpl(-414774570, false, IxleZaLabelComposable())

}
