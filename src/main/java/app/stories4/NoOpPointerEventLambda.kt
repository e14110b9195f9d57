/*
 * Drag callback that takes a pointer change and a horizontal drag amount, and discards both.
 */
package app.stories4

import androidx.compose.ui.input.pointer.PointerInputChange

internal object NoOpPointerEventLambda : Function2<PointerInputChange, Float, Unit> {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
    }
}
