package app.carousel

import androidx.compose.ui.layout.f2_2
import androidx.compose.ui.layout.Placeable

class OffsetLayoutBlock(
    val placeable: Placeable,
    val offset: Int,
) : Function1<f2_2.a_2, Unit> {

    /**
     * Shifts placeable left by offset, or right if offset is negative; y stays 0.
     */
    override fun invoke(scope: f2_2.a_2) {
        f2_2.a_2.k(
            scope,
            placeable,
            -offset,
            0,
        )
    }
}
