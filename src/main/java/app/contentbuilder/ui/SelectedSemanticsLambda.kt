/*
 * Sets a receiver's selected semantics flag to a boolean fixed when this function object is built.
 */
package app.contentbuilder.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class SelectedSemanticsLambda(val selected: Boolean) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.selected = selected
  }
}
