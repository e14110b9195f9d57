/*
 * Dispatches one argument by tag: tag 0 writes it as a HealthDataPointSource into the MutableState
 * held in slot, and any other tag passes it as an Offset to the callback held in slot.
 */
package app.ixleza

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState

internal class CallbackSwitch(
  private val tag: Int,
  private val slot: Any?,
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    // A slot or argument of the wrong type for the tag fails with ClassCastException at the cast.
    when (tag) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val state = slot as MutableState<HealthDataPointSource>
        state.value = p1 as HealthDataPointSource
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val callback = slot as (Offset) -> Unit
        callback.invoke(p1 as Offset)
      }
    }
  }
}
