/*
 * Starts the auto-swipe loop by turning the pager's isScrollInProgress into a snapshot flow. Each
 * value is fed to an AutoSwipeCollector built from the same arguments.
 */
package app.dortetro

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class AutoSwipeLambda(
    private val pagerState: PagerState,
    private val pageCount: Int,
    private val scope: CoroutineScope,
    private val autoSwipeState: MutableState<Boolean>,
    private val scrollFraction: Float,
) {
    /**
     * Collecting a snapshotFlow does not complete by itself, so this suspends until the calling
     * coroutine is cancelled.
     */
    suspend fun invoke() {
        snapshotFlow { pagerState.isScrollInProgress }
            .collect(
                AutoSwipeCollector(
                    pagerState,
                    pageCount,
                    scope,
                    autoSwipeState,
                    scrollFraction
                )
            )
    }
}
