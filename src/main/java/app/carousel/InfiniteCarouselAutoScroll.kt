package app.carousel

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Advances the pager by one page every [interval] ms while the scope is active.
// An advance is skipped while a scroll is already in progress.
suspend fun CoroutineScope.InfiniteCarouselAutoScroll(
    interval: Long,
    pagerState: PagerState
) {
    // elapsed is measured straight after startTime, so the first wait is close to a full interval.
    val startTime = System.currentTimeMillis()
    if (!isActive) return

    val elapsed = System.currentTimeMillis() - startTime
    delay(interval - elapsed)

    while (true) {
        val scrollStart = System.currentTimeMillis()
        // A skipped advance takes almost no time, so the next check comes about one full interval
        // later.
        if (!pagerState.isScrollInProgress) {
            try {
                pagerState.animateScrollToPage(
                    pagerState.currentPage + 1,
                    animationSpec = spring(stiffness = 100f)
                )
            } catch (e: CancellationException) {
                // A user drag interrupts the animation; cancellation of the scope is checked below.
            }
        }
        if (!isActive) break

        val scrollDuration = System.currentTimeMillis() - scrollStart
        // Subtracting the animation time starts advances about every interval ms. A non-positive
        // delay returns at once, so a slow animation is followed immediately by the next advance.
        delay(interval - scrollDuration)
    }
}
