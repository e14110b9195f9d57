/*
 * Runs one of three stored actions when invoked, casting first and second to the types that action
 * needs.
 */
package app.fasting.plans

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import io.intercom.android.sdk.m5.conversation.ui.components.composer.h
import androidx.lifecycle.LifecycleEventObserver

// Several small actions share this class; kind selects the one that runs.
internal class DispatchingAction(
  private val kind: Int,
  private val first: Any?,
  private val second: Any?,
) : () -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    when (kind) {
      // Kind 0 flips a boolean state and then reports the new value: false becomes true, and
      // onChanged receives true.
      0 -> {
        val state = first as MutableState<Boolean>
        val onChanged = second as (Boolean) -> Unit
        state.value = !state.value
        onChanged(state.value)
        return Unit
      }
      1 -> {
        val state = first as MutableState<Any?>
        // Kind 1 passes the callback and the state to h and returns h's result.
        return h(second as (Any?) -> Unit, state)
      }
      else -> {
        // Every kind other than 0 or 1 lands here, and the casts throw if first and second are not
        // a Lifecycle and an observer.
        val lifecycle = first as Lifecycle
        val observer = second as LifecycleEventObserver
        // The lifecycle may only be touched on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
          lifecycle.d(observer)
        } else {
          // Off the main thread, the call is posted to the main looper, so it runs after invoke
          // has returned.
          Handler(Looper.getMainLooper()).post { lifecycle.d(observer) }
        }
        return Unit
      }
    }
  }
}
