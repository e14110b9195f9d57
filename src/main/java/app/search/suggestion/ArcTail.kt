package app.search.suggestion

import androidx.compose.ui.input.pointer.PointerInputChange

// Consumes every drag change it receives.
class ArcTail : (PointerInputChange, Float) -> Unit {
    /**
     * dragAmount is unused; the only effect is marking the change consumed.
     */
    override operator fun invoke(change: PointerInputChange, dragAmount: Float) =
        change.consume()
}
