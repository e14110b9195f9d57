package app.carousel

import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.render.composeBody

@Composable
fun InfiniteCarousel(
    items: List<*>,
    modifier: Modifier = Modifier,
    pageSpacing: Dp,
    contentPadding: PaddingValues,
    autoScrollInterval: Long = 2000L,
) {
    // Returning early also keeps items.size nonzero for the modulo below.
    if (items.isEmpty()) return
    // Used as the page count: effectively unbounded so the carousel can keep scrolling forward.
    val initialPage = remember(items) { Int.MAX_VALUE }
    // Start near the middle, aligned to the first item.
    val startPage = remember(items) {
        val base = initialPage / 2
        // Rounds down to a multiple of items.size. With 4 items, base 1073741823 becomes
        // 1073741820.
        base - (base % items.size)
    }
    val pagerState = rememberPagerState(initialPage = startPage) { initialPage }
    // Keyed on items and interval, so a change cancels the running loop and starts a new one.
    LaunchedEffect(items, autoScrollInterval) {
        InfiniteCarouselAutoScroll(autoScrollInterval, pagerState)
    }
    // User scrolling is disabled, so only the auto-scroll loop moves the pager.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSpacing = pageSpacing,
        flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            pagerSnapDistance = PagerSnapDistance.atMost(3),
            snapAnimationSpec = spring(stiffness = 100f)
        ),
        userScrollEnabled = false,
        pageContent = pagerPageContent(items.filterNotNull(), pagerState)
    )
}

/**
 * The carousel in the compiled form that the first commit's `ShapedCardLambda` and `ShapedListLambda`
 * call: every argument given (the spacing as its `Dp`'s float), then the composer and the changed
 * flags; draws [InfiniteCarousel] with this composer.
 */
@JvmName("InfiniteCarousel")
fun InfiniteCarousel(
    items: List<*>,
    modifier: Modifier,
    pageSpacing: Dp,
    contentPadding: PaddingValues,
    autoScrollInterval: Long,
    composer: Composer,
    changed: Int,
) = composer.composeBody { InfiniteCarousel(items, modifier, pageSpacing, contentPadding, autoScrollInterval) }
