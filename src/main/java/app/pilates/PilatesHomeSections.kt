/*
 * Builds a members-only promo banner in Compose: a header, a title and a subtitle with the
 * discount highlighted, above a rounded card. The card holds InfoSection and then a kit image.
 * InfoSection stacks a narrower menu mock-up (a divider over a bottom tab row) in a fixed-height
 * box and lays a full-width PilatesKitCard on top of it. Every part reads its colours and type
 * styles from the LocaleTheme composition locals.
 */
package app.pilates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.stories.ui.autoSizeStringText
import com.jalvivo.workoutme.R
import dividers.HorizontalLine as SectionDivider
import app.home.ui.BottomTabRow
import app.home.ui.getBottomMenuItems
import app.stories.ui.menuShadow
import app.stories.ui.adaptiveDp
import androidx.compose.ui.res.stringResource as localizedString
import app.stories.ui.toHighlightedString
import app.theme.LocaleTheme

/**
 * One row holding an icon, a fixed one-line label and a pill badge that shows title. The caller's
 * modifier goes on the outer Row, so the caller sets the row's background, width and padding.
 */
@Composable
fun PilatesKitCard(
    title: String,
    modifier: Modifier,
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_better_me_pilates_kit),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp, top = 12.dp, end = 8.dp, bottom = 12.dp)
                .size(24.dp),
        )
        Text(
            text = localizedString(R.string.profile_option_pilates_kit),
            style = typography.bodyLarge,
            color = colors.textPrimary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.padding(horizontal = 8.dp),
        )
        // Weighted children are measured after the icon and label, so this Row takes only the
        // width left over. End arrangement pushes the badge to the right edge of that space.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End
        ) {
            // The background comes before the padding, so the pill shape covers the padded area
            // around the text as well as the text.
            autoSizeStringText(
                text = title,
                style = typography.captionMedium,
                color = colors.badgeText,
                modifier = Modifier
                    .background(colors.badgeBackground, RoundedCornerShape(50.dp))
                    .padding(horizontal = 12.dp, vertical = 5.dp),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // Keeps the badge 8dp away from the row's end edge.
        Spacer(Modifier.width(8.dp))
    }
}

/**
 * subtitleDiscount is put into the subtitle template and then passed through toHighlightedString
 * with colors.highlight. title goes through InfoSection and ends up as the PilatesKitCard badge
 * text.
 */
@Composable
fun MembersOnlyBanner(
    subtitleDiscount: String,
    modifier: Modifier = Modifier,
    title: String = localizedString(R.string.home_pilates_stories_members_only_banner),
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    // fillMaxSize comes before the caller's modifier, so anything the caller adds, such as
    // padding, applies inside the full-size area.
    Column(
        modifier = Modifier.fillMaxSize().then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header
        Text(
            text = localizedString(R.string.home_pilates_stories_members_only_header).uppercase(),
            color = colors.accent,
            style = typography.buttonMedium,
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                .testTag("storiesHeaderTestTag")
        )
        // Main title
        Text(
            text = localizedString(R.string.home_pilates_stories_members_only_title),
            color = colors.textPrimary,
            style = typography.titleMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = 28.dp, top = 8.dp, end = 28.dp)
                .testTag("storiesWelcomeTitleTestTag")
        )
        // Subtitle
        Text(
            text = localizedString(
                R.string.home_pilates_stories_members_only_subtitle_template,
                subtitleDiscount
            ).toHighlightedString(colors.highlight),
            color = colors.textSecondary,
            style = typography.subheadlineMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .testTag("storiesDescriptionTestTag")
        )

        // The clip comes before the background, so the rounded corners trim both the card fill and
        // any child drawn past the edge, such as the shifted image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = adaptiveDp(16.dp, 24.dp), end = 20.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(colors.cardBackground, RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            InfoSection(
                title = title,
            )
            // offset(y = -8dp) draws the image 8dp higher without changing its layout slot, so it
            // overlaps the bottom of InfoSection. The bottom padding still reserves 4dp below it.
            Image(
                painter = painterResource(R.drawable.img_home_pilates_stories_essential_kit),
                contentDescription = localizedString(R.string.profile_option_obvibex_store),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 4.dp)
                    .offset(y = (-8).dp)
                    .testTag("storiesImageTestTag"),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}

/**
 * Every element of items must be a Pair, because the map below casts each one and a non-Pair
 * element throws ClassCastException. index defaults to the last tab, and an empty list gives -1.
 */
@Composable
fun InfoSection(
    title: String,
    modifier: Modifier = Modifier,
    items: List<Any> = getBottomMenuItems(),
    index: Int = items.lastIndex,
    cornerRadius: Dp = 25.dp,
    contentPadding: Dp = 7.dp,
    color: Color = LocaleTheme.colorsLocal.current.textPrimary,
) {
    val colors = LocaleTheme.colorsLocal.current
    // The box height is fixed at 145dp. Box draws its children in order, so PilatesKitCard is
    // painted over the Column.
    Box(
        modifier = modifier.height(145.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // fillMaxHeight takes the full 145dp. The background and shadow are then drawn at the size
        // set further down the chain, which is 66% of the width. wrapContentHeight(Bottom) pushes
        // the divider and tab row to the bottom, which leaves the top free for the overlaid card.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxHeight()
                .background(
                    colors.cardBackground,
                    RoundedCornerShape(bottomStart = cornerRadius, bottomEnd = cornerRadius)
                )
                .menuShadow(cornerRadius, contentPadding, color)
                .fillMaxWidth(0.66f)
                .wrapContentHeight(Alignment.Bottom)
        ) {
            // The divider is inset by contentPadding so it lines up with the tab row's horizontal
            // padding below.
            SectionDivider(colors.divider, Modifier.padding(horizontal = contentPadding))

            // Both paddings come before the background, so the surface colour fills only the tab
            // row and not the margin around it.
            BottomTabRow(
                modifier = Modifier
                    .padding(bottom = contentPadding)
                    .padding(horizontal = contentPadding)
                    .background(colors.surface, RectangleShape),
                tabItems = items.map { it as Pair<Int, Int> },
                selectedIndex = index,
            )
        }
        // The card spans the full box width minus 16dp on each side, which is wider than the 66%
        // column. Its padding comes before its background, so the surface fill starts 16dp in from
        // the top and sides.
        PilatesKitCard(
            title = title,
            modifier = Modifier
                .testTag("infoItemWithIconTestTag")
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .background(colors.surface, RoundedCornerShape(12.dp))
                .fillMaxWidth(),
        )
    }
}
