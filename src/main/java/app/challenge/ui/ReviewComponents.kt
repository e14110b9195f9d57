/*
 * Builds the reviews UI: a row of rating stars, a single review card, and a horizontally paged
 * section of cards under a title. ReviewsSection feeds each ReviewProps into a ReviewCard inside
 * the pager. It records the tallest measured card height in remembered state and applies it back
 * to every card as a minimum height, so cards of different text lengths end up the same height.
 * RatingStars is purely decorative: it always draws five filled stars and takes no rating value.
 */
package app.challenge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ReviewProps
import app.theme.LocaleTheme
import androidx.compose.foundation.layout.Spacer as showDivider
import androidx.compose.ui.res.stringResource as appStringResource

import com.jalvivo.workoutme.R

@Composable
fun RatingStars(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The count is fixed at five and every star uses the filled drawable, whatever the review
        // says.
        repeat(5) {
            Icon(
                painter = painterResource(R.drawable.ic_star_filled),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocaleTheme.colorsLocal.current.ratingStar
            )
        }
    }
}

@Composable
fun ReviewCard(
    review: ReviewProps,
    modifier: Modifier = Modifier,
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    Column(
        modifier = modifier
            .background(
                color = colors.cardBackground,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(vertical = 24.dp, horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        RatingStars()
        Text(
            text = review.title,
            modifier = Modifier.testTag("groupChallengeReviewCardSummary"),
            color = colors.textPrimary,
            style = typography.titleSmall
        )
        Text(
            text = review.description,
            modifier = Modifier.testTag("groupChallengeReviewCardText"),
            color = colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            style = typography.bodyLargeSpaced
        )
        // This weighted spacer soaks up any extra height the card gets from a minimum height,
        // which pushes the author name to the bottom edge. For example, a card measured at 260 px
        // with a 300 px minimum gains a 40 px gap above the name.
        showDivider(Modifier.weight(1f))
        Text(
            text = review.userName,
            modifier = Modifier.testTag("groupChallengeReviewCardAuthor"),
            color = colors.textPrimary,
            style = typography.headlineSmall
        )
    }
}

@Composable
fun ReviewsSection(
    reviews: List<ReviewProps>,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val typography = LocaleTheme.typographyLocal.current
    Column(modifier = modifier) {
        Text(
            text = appStringResource(R.string.reviews_section_title),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = typography.headlineMedium
        )
        Spacer(modifier = Modifier.height(12.dp))

        // The value is in pixels and only grows, because the size callback below writes a value
        // only when it is larger. Cards that later shrink therefore keep the earlier maximum.
        val maxCardHeight = remember { mutableIntStateOf(0) }
        // The page count is read through a lambda, so the pager follows the current list size. An
        // empty list gives zero pages, while the title still shows.
        val pagerState = rememberPagerState(pageCount = reviews::size)

        // The 60 dp end padding, larger than the 20 dp start, lets the next card peek in from the
        // right.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(start = 20.dp, end = 60.dp),
            beyondViewportPageCount = reviews.size,
            pageSpacing = 16.dp,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("groupChallengeReviewsSection")
        ) { index ->
            // Cards take the height of the tallest card measured so far.
            ReviewCard(
                review = reviews[index],
                modifier = Modifier
                    .heightIn(min = with(density) { maxCardHeight.intValue.toDp() })
                    .onSizeChanged { size ->
                        if (size.height > maxCardHeight.intValue) {
                            // Writing this state recomposes the other cards, which then convert
                            // the new pixel value to dp as their minimum height. At density 2.0,
                            // for example, 300 px becomes a 150 dp floor.
                            maxCardHeight.intValue = size.height
                        }
                    }
            )
        }
    }
}
