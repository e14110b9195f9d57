package app.prilafen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The circle's tap pieces that ChartTapHandler (the first commit's compiled tap handler) names
 * (written from its calls): the click effect it launches for a tapped phase, and the tap position
 * and pointer area packed as the handler reads them (x or width in the high 32 bits).
 */
object PeriodCircleGestures {
    /** Runs the tapped phase's click (CyclePhaseSelected for its phase). */
    class ClickEffect(
        private val item: CyclePhaseItem,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = item.click.action()
    }

    /** The tap's offset: x's float bits high, y's low. */
    @JvmStatic
    fun packedOffset(offset: Any?): Long {
        val tap = offset as Offset
        return (tap.x.toRawBits().toLong() shl 32) or (tap.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** The pointer area's size in pixels: width high, height low. */
    @JvmStatic
    fun packedSize(scope: PointerInputScope): Long =
        (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xFFFFFFFFL)
}
