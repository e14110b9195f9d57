package bralero.screen

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * (Density) -> IntOffset with x = 0 and y = the given value
 */
internal class OffsetFromIntLambda(val int: Int) : Function1<Density, IntOffset> {
    /**
     * The density is ignored, so the value passes through unscaled.
     */
    override fun invoke(density: Density): IntOffset {
        return IntOffset(0, int)
    }
}
