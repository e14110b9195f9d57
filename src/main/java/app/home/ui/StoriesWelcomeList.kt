/*
 * Lays out a full-size welcome column: an optional uppercased header, a title, a description, a
 * wide image, and then a numbered list of checklist items. Each item becomes one showNumberedItem
 * card labelled with its 1-based position, with 8dp between cards. The header rule matches
 * showExploreHeader: when headerRes is null, the title gets 16dp of top padding instead of 8dp.
 */
package app.home.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.stories.state.ChecklistItem
import app.theme.LocaleTheme
import app.stories.ui.adaptiveDp
import band.settings.localizedNumber
import androidx.compose.ui.res.stringResource as localizedString

@Composable
internal fun showWelcomeList(
    items: List<ChecklistItem>,
    modifier: Modifier = Modifier,
    @StringRes headerRes: Int?,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @DrawableRes imageRes: Int
) {
    // fillMaxSize is applied before the caller's modifier, so padding passed in by the caller
    // insets the content inside the full-size area instead of shrinking that area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        headerRes?.let {
            Text(
                modifier = Modifier
                    .padding(top = 16.dp, start = 20.dp, end = 20.dp)
                    .testTag("storiesHeaderTestTag"),
                text = localizedString(it).uppercase(),
                style = LocaleTheme.typographyLocal.current.buttonMedium,
                color = LocaleTheme.colorsLocal.current.accent
            )
        }
        // The title is inset 28dp on each side, 8dp more than the other texts, so centered title
        // lines wrap narrower than the description.
        Text(
            modifier = Modifier
                .padding(
                    top = if (headerRes == null) 16.dp else 8.dp,
                    start = 28.dp,
                    end = 28.dp
                )
                .testTag("storiesWelcomeTitleTestTag"),
            text = localizedString(titleRes),
            style = LocaleTheme.typographyLocal.current.headlineLarge,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier
                .padding(
                    top = 8.dp,
                    start = 20.dp,
                    end = 20.dp
                )
                .testTag("storiesDescriptionTestTag"),
            text = localizedString(descriptionRes),
            style = LocaleTheme.typographyLocal.current.bodyMedium,
            color = LocaleTheme.colorsLocal.current.textSecondary,
            textAlign = TextAlign.Center
        )
        // The Box gives the image its 20dp side padding; the gap above it comes from adaptiveDp,
        // given 16dp and 24dp as arguments.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    top = adaptiveDp(16.dp, 24.dp),
                    end = 20.dp
                )
        ) {
            // FillWidth scales the picture to the padded box width and keeps its aspect ratio, so
            // the image height follows the picture's proportions.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    // Mirror the image horizontally in right-to-left layouts
                    .scale(
                        scaleX = if (LocalLayoutDirection.current == LayoutDirection.Rtl) -1f else 1f,
                        scaleY = 1f
                    )
                    .clip(RoundedCornerShape(16.dp))
                    .testTag("storiesImageTestTag"),
                painter = painterResource(id = imageRes),
                contentDescription = "Prepare place for training",
                contentScale = ContentScale.FillWidth
            )
        }
        // The list column takes its widest card's max intrinsic width, capped at 170dp, and each
        // card fills that width, so all cards end up equally wide. For example, cards wanting
        // 120dp and 150dp both get 150dp, and one wanting 200dp makes them all 170dp. The parent
        // centers this column, and the 20dp start padding shifts it toward the end.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 40.dp)
                .widthIn(max = 170.dp)
                .width(IntrinsicSize.Max),
        ) {
            // idx + 1 turns the zero-based index into the number shown on the badge, so the first
            // item passes 1 to localizedNumber.
            items.forEachIndexed { idx, item ->
                showNumberedItem(
                    modifier = Modifier
                        .offset(x = 0.dp),
                    numberText = localizedNumber(idx + 1),
                    itemText = localizedString(item.titleRes)
                )
                // Spacers go only between cards, so three items get two 8dp gaps, and an empty
                // list draws no cards and no spacers.
                if (idx != items.lastIndex) {
                    Spacer(
                        modifier = Modifier
                            .height(8.dp)
                    )
                }
            }
        }
    }
}
