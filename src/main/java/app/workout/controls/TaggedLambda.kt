/*
 * One function object serving two roles picked by index. Index 0 turns a VideoFrameCallbacks
 * target's frame offset into a horizontal IntOffset. Any other index writes the Boolean argument
 * into a MutableState target and returns Unit.
 */
package app.workout.controls

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset

class TaggedLambda(public val index: Int, public val target: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (index) {
        // Offset block: shifts horizontally by the current frame offset
        0 -> {
            val callbacks = target as VideoFrameCallbacks
            IntOffset(x = callbacks.getFrameOffset.invoke().toInt(), y = 0)
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val state = target as MutableState<Boolean>
            state.value = p1 as Boolean
            Unit
        }
    }
}
