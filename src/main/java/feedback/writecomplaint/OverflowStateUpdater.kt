package feedback.writecomplaint

import androidx.compose.ui.text.m3_2
import app.compose.scope.v1_2

class OverflowStateUpdater(
    private val offset: Float,
    private val limitState: v1_2<Int?>,
    private val overflowState: v1_2<Boolean>,
) : (m3_2) -> Unit {

    /**
     * A null or non-positive limit never overflows. With limit 200 and offset 24, a height of 177
     * overflows and 176 does not.
     */
    override fun invoke(layoutResult: m3_2) {
        val limit = limitState.value
        // The layout height is stored in the lower 32 bits of the packed size.
        overflowState.value = limit != null && limit > 0 && layoutResult.c.toInt() > limit - offset
    }
}
