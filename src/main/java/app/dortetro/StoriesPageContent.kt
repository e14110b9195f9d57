/*
 * Produces the pager's page content lambda. For each page it picks a zone color from the page's
 * heartZone and blends it into the inactive zone color based on how far the pager is from that
 * page, then shows BandHeartRateText in that color. Because pagerState and arrowsEnabled are read
 * inside the lambda, scrolling and changes to the arrows flag recompose the visible pages.
 */
package app.dortetro

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.LocaleTheme
import com.jalvivo.obvibex.stories.viewstate.DorteTroViewState
import kotlin.math.absoluteValue

/**
 * The page index must be within pages, because pages[page] throws for any index outside it;
 * pageCount is used only to find the last page.
 */
fun StoriesPageContent(
    pages: ArrayList<DorteTroViewState.HeartRatePageInfo>,
    pagerState: PagerState,
    arrowsEnabled: MutableState<Boolean>,
    pageCount: Int
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val stats = pages[page]

    val targetHeartRateColor = when (stats.heartZone) {
        // The when has no else branch, so it must name every HeartRatePageZone constant for the
        // color value to compile.
        DorteTroViewState.HeartRatePageZone.RECOVERY -> LocaleTheme.colorsLocal.current.recoveryZone
        DorteTroViewState.HeartRatePageZone.PEAK -> LocaleTheme.colorsLocal.current.peakZone
        DorteTroViewState.HeartRatePageZone.FAT_BURNING -> LocaleTheme.colorsLocal.current.fatBurningZone
        DorteTroViewState.HeartRatePageZone.CARDIO -> LocaleTheme.colorsLocal.current.cardioZone
        DorteTroViewState.HeartRatePageZone.INTENSE -> LocaleTheme.colorsLocal.current.intenseZone
    }

    val baseHeartRateColor = LocaleTheme.colorsLocal.current.inactiveZone

    val pageOffset = pagerState.run { currentPage - page + currentPageOffsetFraction }.absoluteValue
    val colorAlphaFraction by animateFloatAsState(
        targetValue = 1f - pageOffset.coerceIn(0f, 1f),
        label = ""
    )

    val currHeartRateColor =
        if ((page == pagerState.currentPage || pageOffset < 1f) &&
            (!arrowsEnabled.value || page == 0 || page == pageCount-1)
        )
            lerp(baseHeartRateColor, targetHeartRateColor, colorAlphaFraction)
        else
            baseHeartRateColor

    val modifier = Modifier.fillMaxWidth(1f)

    ConstraintLayout(modifier = modifier) {
        // For example, with currentPage 2 and an offset fraction of 0.3, page 2 has offset 0.3, so
        // its alpha target is 0.7 and its color is 70% of the way to the zone color. When
        // arrowsEnabled is true, only the first and last pages are tinted, and every other page
        // stays in the inactive color.
        BandHeartRateText(
            stats,
            currHeartRateColor
        )
    }
}
