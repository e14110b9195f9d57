/*
 * Renders one page of a review pager as a ReviewCard whose width comes from a shared pixel value.
 * The class holds the review list, the density and a MutableIntState. invoke reads the width from
 * that state, converts it to dp, and passes the same state to a SleepTooltipFormatter that serves
 * as the card's size-change callback.
 */
package app.challenge.ui

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ReviewProps
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepTooltipFormatter

internal class ReviewPagerPage(
    private val items: List<ReviewProps>,
    private val density: Density,
    private val pagerState: MutableIntState
) {

    @Composable
    fun PagerScope.invoke(page: Int) {
        // page must be a valid index into items, or this lookup throws.
        val pageContent = items[page]
        with(density) {
            val width = pagerState.intValue.toDp()
            val modifier = Modifier
                .width(width)
                .testTag("groupChallengeReviewCard")
            // remember keeps one callback instance across recompositions, so onSizeChanged is not
            // handed a new object on every pass.
            val onSizeChanged = remember { SleepTooltipFormatter(1, pagerState) }
            ReviewCard(pageContent, modifier.onSizeChanged(onSizeChanged))
        }
    }
}
