package input.source

import app.compose.scope.StructuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

public class DelayedInputSource(value: InputSource) : ValueSource {
  private val lazyValue = mutableStateOf(value, StructuralEqualityPolicy)

  /**
   * Returns the raw Int of the held InputSource, not its display text.
   */
  override val value: Int
    get() = lazyValue.value.value
}
