/*
 * Exposes the Int of an InputSource as a ValueSource, reading it through Compose snapshot state.
 */
package input.source

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

public class DelayedInputSource(value: InputSource) : ValueSource {
  private val lazyValue = mutableStateOf(value, structuralEqualityPolicy())

  override val value: Int
    get() = lazyValue.value.value
}
