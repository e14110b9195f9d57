/*
 * Serves as a one-argument callback whose meaning depends on kind, which also fixes what first,
 * second and the argument must be. Kind 0 takes a CoroutineScope, the reminder toggles and a
 * Boolean, and launches CycleToggleCoroutine. Any other kind takes a Density, a MutableState of
 * Rect and LayoutCoordinates, and writes a computed square Rect into the state. Passing values
 * that do not match the kind makes the casts throw ClassCastException.
 */
package app.reminders.screen

import android.graphics.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import dimens.Dimens
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

class ReminderLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val onToggle = second as CalorieGoalViewStateAction.ReminderToggles
                val checked = p1 as Boolean
                // The coroutine is launched and not awaited, so the switch callback returns right
                // away.
                scope.launch(block = CycleToggleCoroutine(
                        onToggle,
                        checked,
                        null
                    ))
            }

            else -> {
                val density = first as Density
                val bounds = second as MutableState<Rect>
                val coordinates = p1 as LayoutCoordinates
                val parent = coordinates.s()
                // When s() returns null, the bounds state is left unchanged.
                if (parent != null) {
                    val parentSize = parent.a()
                    val size = coordinates.a()
                    // The width is taken from the upper 32 bits of the packed size value.
                    val parentWidth = (parentSize shr 32).toInt()
                    val parentAgain = coordinates.s()
                    // Bottom edge of this node: its y offset in the parent plus its height
                    val bottom = Float.fromBits(
                        ((if (parentAgain != null) parentAgain.E(coordinates, 0L) else 0L) and 0xffffffffL).toInt()
                    ) + (size and 0xffffffffL).toInt()
                    // Both dimensions are converted to pixels using the density captured in first.
                    val inset = with(density) { Dimens.horizontalInset.toPx() }
                    val gap = with(density) { Dimens.verticalGap.toPx() }
                    val width = parentWidth.toFloat()
                    val top = bottom + gap
                    // The result is a square. For example, width 1080 and inset 48 give left 48
                    // and right 1032, and a top of 500 gives a bottom of 500 + 984 = 1484. Each
                    // coordinate is truncated by toInt.
                    bounds.value = Rect(
                        inset.toInt(),
                        top.toInt(),
                        (width - inset).toInt(),
                        (top + (width - 2 * inset)).toInt()
                    )
                }
            }
        }
    }
}
