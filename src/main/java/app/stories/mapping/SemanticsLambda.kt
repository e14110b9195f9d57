package app.stories.mapping

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

// Writes the captured flag into the semantics of the node.
public class SemanticsLambda(public val value: Boolean) : (SemanticsPropertyReceiver) -> Unit {
  /**
   * Value is fixed at construction, so every call applies the same flag.
   */
  public override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.selected = value
  }
}
