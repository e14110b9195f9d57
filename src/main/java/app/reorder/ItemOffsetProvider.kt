/*
 * On each call, computes the last pixel along state.f()'s orientation of the item that state.d()
 * returns, or 0 when it returns null.
 */
package app.reorder

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.IntOffset
import sh.calvin.reorderable.a_2

class ItemOffsetProvider(val state: a_2) : () -> Float {
  override fun invoke(): Float {
    return state.d()?.run {
        IntOffset(offset.x, offset.y).getAxis(state.f()) +
            when (state.f()) {
            Orientation.Horizontal -> size.width
            Orientation.Vertical -> size.height
            } - 1f
        } ?: 0f
    }
}
