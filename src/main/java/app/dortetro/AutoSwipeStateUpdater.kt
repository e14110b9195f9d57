/*
 * Turns auto-swipe off when the pager is at rest or moving forward. It compares the current page
 * and offset with the values saved by the previous call. Each call classifies the direction, tests
 * three conditions, clears the flag if any holds, and then stores the current page and offset.
 * Calls must follow pager changes so consecutive positions are compared.
 */
package app.dortetro

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.stories.variations.band.pages.ScrollDirection

class AutoSwipeStateUpdater(
    private val pagerState: PagerState,
    private val isAutoSwipeEnabled: MutableState<Boolean>,
    private val pageCount: Int,
    private val scrollState: MutableFloatState,
    private val pageController: MutableIntState,
) {
    fun invoke() {
        val currentPage = pagerState.currentPage
        val currentOffset = pagerState.currentPageOffsetFraction
        // The saved offset minus the current one: saved 0.0 and current 0.3 give -0.3, which
        // counts as right to left on the same page.
        val scrollFraction = scrollState.floatValue - currentOffset

        // A page change decides the direction by itself. On the same page the sign of
        // scrollFraction decides, and a zero difference gives UNKNOWN.
        val direction: ScrollDirection = when {
            currentPage == pageController.intValue && scrollFraction < 0 ||
                    currentPage > pageController.intValue -> {
                ScrollDirection.RIGHT_TO_LEFT
            }

            currentPage == pageController.intValue && scrollFraction > 0 ||
                    currentPage < pageController.intValue -> {
                ScrollDirection.LEFT_TO_RIGHT
            }

            else -> {
                ScrollDirection.UNKNOWN
            }
        }

        val isAutoSwipeEnable = isAutoSwipeEnabled.value

        val beginning =
            currentPage == 0 && isAutoSwipeEnable && currentOffset == 0f

        val middle =
            currentPage != (pageCount - 1) && isAutoSwipeEnable && scrollFraction == 0f

        val forward = direction == ScrollDirection.RIGHT_TO_LEFT && isAutoSwipeEnable

        // With pageCount 5, resting on page 2 with an unchanged offset meets middle and clears the
        // flag. On page 4, middle fails.
        if (beginning || middle || forward) {
            isAutoSwipeEnabled.value = false
        }

        pageController.intValue = currentPage
        scrollState.floatValue = currentOffset
    }
}
