/*
 * Second drag callback with the same behaviour: it takes both drag arguments and discards them.
 */
package app.stories4

import androidx.compose.ui.input.pointer.PointerInputChange

internal object NoOpPointerEventLambdaAlt : Function2<PointerInputChange, Float, Unit> {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
    }
}
