/*
 * Moves a pager on by itself whenever scrolling stops. Each false value it receives waits for a
 * delay, then animates to the following page. When the last page wraps to 0, it scrolls back by
 * scrollFraction pixels and sets autoSwipeState to true. Any other page gets a normal page
 * animation and sets the flag to false. True values do nothing.
 */
package app.dortetro

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.animation.core.FastOutSlowInEasing

class AutoSwipeCollector(
    private val pagerState: PagerState,
    private val pageCount: Int,
    private val scope: CoroutineScope,
    private val autoSwipeState: MutableState<Boolean>,
    private val scrollFraction: Float,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = onInteractionChanged(value)

    private suspend fun onInteractionChanged(isInteracting: Boolean) {
        if (!isInteracting) {
            // Page 0 waits 800 ms before advancing, and every other page waits 3000 ms.
            val delay = if (pagerState.currentPage == 0) 800L else 3000L
            val animation =
                tween<Float>(600, easing = FastOutSlowInEasing)

            delay(delay)

            // With pageCount 4 and currentPage 3, nextPage is (3 + 1) % 4 = 0, which is the
            // wrap-around case. pageCount must be above zero.
            val nextPage = (pagerState.currentPage + 1) % pageCount

            scope.launch {
                if (nextPage == 0) {
                    autoSwipeState.value = true
                    pagerState.animateScrollBy(
                        -scrollFraction,
                        animation
                    )
                } else {
                    autoSwipeState.value = false
                    pagerState.animateScrollToPage(
                        nextPage,
                        animationSpec = animation
                    )
                }
            }
        }
    }
}
