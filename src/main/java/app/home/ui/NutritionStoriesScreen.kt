/*
 * Lays out a nutrition story page: an optional uppercase header, a centered title, a description,
 * a vertical timeline of items and an advice line at the bottom. Each item row pairs a timeline
 * column with a card drawn by PrepareNutritionItem. The timeline column holds a connector, a
 * circular StoriesBadge and another connector. Colors and text styles all come from LocaleTheme,
 * and test tags mark the texts so UI tests can find them.
 */
package app.home.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme
import app.stories.state.FoodAndWaterPageInfoItem
import app.stories.ui.adaptiveDp
import androidx.compose.ui.res.stringResource

/**
 * The caller's modifier is chained after fillMaxSize, so it adds to the full-size base rather than
 * replacing it. Passing null for headerRes drops the header row entirely.
 */
@Composable
fun NutritionStoriesContent(
    modifier: Modifier,
    @StringRes headerRes: Int? = R.string.preparation_stories_nutrition_header,
    @StringRes titleRes: Int = R.string.preparation_stories_nutrition_title,
    @StringRes descriptionRes: Int = R.string.preparation_stories_nutrition_description,
    @StringRes adviceRes: Int = R.string.preparation_stories_nutrition_advice,
    items: List<FoodAndWaterPageInfoItem>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Kotlin's uppercase() uses invariant casing rules, so the header casing does not follow
        // the device locale.
        headerRes?.let {
            Text(
                stringResource(it).uppercase(),
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp
                ).testTag("storiesHeaderTestTag"),
                color = LocaleTheme.colors.headerText,
                style = LocaleTheme.typography.titleSmall
            )
        }
        // Without a header, the title takes the header's 16 dp top gap. With a header, it sits 8
        // dp below the header.
        Text(
            stringResource(titleRes),
            modifier = Modifier
                .padding(
                    start = 28.dp, top = if (headerRes != null) 8.dp
                    else 16.dp,
                    end = 28.dp
                )
                .testTag("storiesWelcomeTitleTestTag"),
            color = LocaleTheme.colors.primaryText,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typography.titleLarge
        )
        Text(
            stringResource(descriptionRes),
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .testTag("storiesDescriptionTestTag"),
            color = LocaleTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typography.bodyMedium
        )
        // The same adaptiveDp(18.dp, 24.dp) value is used for the advice text's top padding, so
        // the spacing above and below the timeline matches.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = adaptiveDp(18.dp, 24.dp))
        ) {
            // The 32 dp vertical padding stays even when items is empty, which leaves a 64 dp
            // blank block.
            Column(modifier = Modifier.padding(vertical = 32.dp)) {
                // Rows are stacked with no gap. Each item's lower connector therefore meets the
                // next item's upper connector, giving 56 dp of line between badges. For three
                // items (indices 0 to 2, lastIndex 2), only the top connector of index 0 and the
                // bottom connector of index 2 are transparent. A single item has both connectors
                // transparent.
                items.forEachIndexed { index, item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 36.dp, end = 32.dp
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Timeline: connector above, badge, connector below; hidden at both ends of the list
                        Column(
                            modifier = Modifier.padding(end = 13.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The ends are made transparent rather than removed. This keeps every
                            // timeline column 88 dp tall (28 + 32 + 28), so the badges stay
                            // centered against their cards.
                            Box(
                                modifier = Modifier
                                    .width(2.dp)
                                    .height(28.dp)
                                    .background(
                                        color = if (index != 0) LocaleTheme.colors.timeline else Color.Transparent
                                    )
                            )
                            StoriesBadge(
                                iconRes = item.iconRes,
                                modifier = Modifier
                            )
                            Box(
                                modifier = Modifier
                                    .width(2.dp)
                                    .height(28.dp)
                                    .background(
                                        color = if (index != items.lastIndex) LocaleTheme.colors.timeline else Color.Transparent
                                    )
                            )
                        }
                        // The item's imageRes is used as the card's image and its titleRes as the
                        // card's text. weight(1f) gives the card the width left over after the
                        // timeline column. The shadow is applied to the whole card box, including
                        // the pointer.
                        PrepareNutritionItem(
                            titleRes = item.imageRes,
                            descriptionRes = item.titleRes,
                            modifier = Modifier
                                .weight(1f)
                                .shadow(
                                    elevation = 50.dp,
                                    ambientColor = LocaleTheme.colors.shadow,
                                    spotColor = LocaleTheme.colors.shadow.copy(alpha = 0.5f)
                                )
                        )
                    }
                }
            }
        }
        // Advice text closes the page, using the same secondary color and body style as the
        // description.
        Text(
            stringResource(adviceRes),
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = adaptiveDp(18.dp, 24.dp),
                    end = 20.dp
                )
                .testTag("storiesPromoTestTag"),
            color = LocaleTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typography.bodyMedium
        )
    }
}

/**
 * Draws one card with a small pointer on its left edge, an image on the left and text on the
 * right.
 */
@Composable
fun PrepareNutritionItem(
    @DrawableRes titleRes: Int,
    @StringRes descriptionRes: Int,
    modifier: Modifier
) {
    // Box stacks its children in order, so the card Row paints over the rotated square. Only the
    // square's left corner shows, and it reads as a pointer.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {
        // Rotated square that forms the pointer of the card
        Box(
            modifier = Modifier
                .size(16.dp)
                .rotate(45f)
                .clip(RoundedCornerShape(2.dp))
                .background(LocaleTheme.colors.cardBackground)
        )
        // The 8 dp start padding equals half the square's 16 dp width, so the card begins at the
        // square's center.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(LocaleTheme.colors.cardBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 4 dp padding sits before the clip, so only the inner 64 dp area is rounded and
            // filled. The 72 dp size sets the card's minimum height. contentDescription is null,
            // so accessibility services treat the image as decorative.
            Image(
                painter = painterResource(titleRes),
                contentDescription = null,
                modifier = Modifier
                    .size(72.dp)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(LocaleTheme.colors.imageBackground)
            )
            Text(
                stringResource(descriptionRes),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTag("PrepareNutritionItemTestTag"),
                color = LocaleTheme.colors.primaryText,
                style = LocaleTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Draws a 32 dp circle in the timeline color, so the badge reads as part of the connector line.
 */
@Composable
fun StoriesBadge(
    @DrawableRes iconRes: Int,
    modifier: Modifier
) {
    // The caller's modifier comes first, so size, clip and background are applied after anything
    // the caller passes.
    Box(
        modifier = modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(LocaleTheme.colors.timeline),
        contentAlignment = Alignment.Center
    ) {
        // The icon is tinted with the theme's iconTint and has no content description, so screen
        // readers skip it.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = LocaleTheme.colors.iconTint
        )
    }
}
