/*
 * Shows a titled section of user feedback cards in a horizontal pager, each card holding a
 * username, an optional star rating and a description. FeedbacksSection owns the pager and one
 * shared height value. Each FeedbackItem page reports its measured height back through
 * onSizeChanged. Every page's minimum height is then raised to the tallest height seen, so the
 * cards line up at one height. RatingStars draws a fixed row of star icons and tints the ones
 * below the rating as active.
 */
package app.challenges.ui

import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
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
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import locale.cache.LocaleCacheHolder
import challenge.Feedback
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme

@Composable
fun FeedbacksSection(
    feedbacks: List<Feedback>,
    modifier: Modifier = Modifier,
) {
    val textStyle = LocaleTheme.typography
    val colors = LocaleTheme.colorsLocal.current

    // Needed to turn the stored pixel height into dp for heightIn.
    val density = LocalDensity.current

    Column(
        modifier = modifier
            .testTag("challengePreviewFeedbacksSection")
            .padding(top = 32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The title is uppercased with the current locale list, so casing follows the user's
        // language rules.
        Text(
            text = stringResource(
                    R.string.challenges_what_users_say_section
                ).toUpperCase(LocaleList.current),
            style = textStyle.sectionTitle,
            color = colors.titleText,
            modifier = Modifier
                .testTag("challengePreviewFeedbacksTitle")
                .padding(
                    horizontal = 20.dp,
                ),
        )

        // Tallest page measured so far; every page is kept at least this tall
        val maxItemHeight = remember { mutableIntStateOf(0) }
        // The page count is read from feedbacks.size, so an empty list gives no pages and only the
        // title shows.
        val pagerState = rememberPagerState { feedbacks.size }
        // Setting beyondViewportPageCount to the list size composes every page, even off screen,
        // so each one is measured and the shared maximum is known before the user swipes.
        HorizontalPager(
            modifier = Modifier
                .testTag("challengePreviewFeedbacksList")
                .fillMaxWidth(1f),
            state = pagerState,
            pageSize = PageSize.Fill,
            contentPadding = PaddingValues(
                horizontal = 20.dp
            ),
            beyondViewportPageCount = feedbacks.size,
            pageSpacing = 8.dp,
            verticalAlignment = Alignment.Top,
        ) { pageIndex ->
            feedbacks[pageIndex].run {
                // The minimum height only grows, because only larger sizes are stored. For
                // example, with pages of 120px and 180px, once both are measured the minimum
                // becomes 180px and the first card stretches to match.
                FeedbackItem(
                    item = this,
                    modifier = Modifier
                        .heightIn(min = with(density) { maxItemHeight.intValue.toDp() })
                        .onSizeChanged { size ->
                            if (size.height > maxItemHeight.intValue) {
                                // Writing this state recomposes the pages with the new minimum
                                // height.
                                maxItemHeight.intValue = size.height
                            }
                        },
                )
            }
        }
    }
}

@Composable
fun FeedbackItem(
    item: Feedback,
    modifier: Modifier = Modifier,
) {
    val colors = LocaleTheme.colorsLocal.current

    // Padding comes after background, so the padded space is filled with the card colour inside
    // the rounded shape.
    Column(
        modifier = modifier
            .background(
                color = colors.cardBackground,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(
                horizontal = 16.dp, vertical = 20.dp,
            )
            .testTag("challengePreviewFeedbackItem"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val textStyle = LocaleTheme.typography
            // Weight 1f gives the name all remaining width, which pushes the stars to the end of
            // the row.
            Text(
                modifier = Modifier
                    .testTag("challengePreviewFeedbackItemUsername")
                    .weight(1f),
                text = item.username,
                style = textStyle.itemTitle,
                color = colors.titleText,
            )

            // Stars appear only when rate is not null, and the value is converted to Int before it
            // is compared with the star indices.
            item.rate?.let {
                RatingStars(
                    rating = it.toInt(),
                )
            }
        }

        Text(
            modifier = Modifier
                .testTag("challengePreviewHowItWorksItemText"),
            text = item.description,
            color = colors.bodyText,
            style = LocaleTheme.typography.body,
        )
    }
}

@Composable
fun RatingStars(
    rating: Int, modifier: Modifier = Modifier, starsCount: Int = 5,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(1.dp),
    ) {
        // A star is active when rating > index. For example, rating 3 with 5 stars makes indices
        // 0, 1 and 2 active and 3 and 4 inactive. A rating of 0 or less leaves every star
        // inactive, and a rating above starsCount makes every star active. The same drawable is
        // used for both states and only the tint differs.
        repeat(starsCount) { index ->
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_challenges_rating_star_filled
                ),
                contentDescription = null,
                tint = if (rating > index) {
                    LocaleTheme.colorsLocal.current.ratingActive
                } else {
                    LocaleTheme.colorsLocal.current.ratingInactive
                },
            )
        }
    }
}
