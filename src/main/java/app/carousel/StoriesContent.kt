/*
 * Lays out a centered stories page with a title and a description from string resources, then a
 * header image with a numbered checklist drawn over it. Each ChecklistItem supplies the string
 * resource for its row text, and its 1-based position, formatted by NumberFormatter, becomes the
 * row number. The caller's innerPadding insets the whole column, which then fills the available
 * size.
 */
package app.carousel

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.nortetix.stories.ChecklistItem
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import app.nortetix.calendar.NumberFormatter
import app.stories.ui.adaptiveDp
import uikit.imageDecoration

/**
 * titleRes and descriptionRes must be string resource ids. An empty items list leaves the overlay
 * column with no rows.
 */
@Composable
fun StoriesContent(
    innerPadding: PaddingValues,
    items: List<ChecklistItem>,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int
) = Column(
    modifier = Modifier.padding(innerPadding).fillMaxSize(),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Text(
        stringResource(titleRes),
        modifier = Modifier.padding(start = 28.dp, top = 16.dp, end = 28.dp).testTag("storiesWelcomeTitleTestTag"),
        color = LocalAppColors.current.textPrimary,
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.title,
    )
    Text(
        stringResource(descriptionRes),
        modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp).testTag("storiesDescriptionTestTag"),
        color = LocalAppColors.current.textSecondary,
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.body,
    )
    // The top padding comes from adaptiveDp with 16dp and 24dp, and the side padding keeps the
    // image 20dp from each edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = adaptiveDp(16.dp, 24.dp), end = 20.dp),
    ) {
        // FillWidth scales the image to the box's full width, so the box height follows the image.
        // The clip rounds its corners to 16dp.
        Image(
            painter = painterResource(R.drawable.triple_workout_stories_space_header),
            contentDescription = "Prepare place for training",
            modifier = Modifier
                .fillMaxWidth()
                .imageDecoration()
                .clip(RoundedCornerShape(16.dp))
                .testTag("storiesImageTestTag"),
            contentScale = ContentScale.FillWidth,
        )
        // The checklist is drawn on top of the header image.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 40.dp)
                .widthIn(max = 170.dp)
                .width(IntrinsicSize.Max)
        ) {
            // widthIn(max = 170.dp) with IntrinsicSize.Max makes the column as wide as its widest
            // row, capped at 170dp. Numbers start at 1, so three items get format(1), format(2)
            // and format(3).
            items.forEachIndexed { index, item ->
                val number = NumberFormatter.format(index + 1)
                // The row text is resolved from item.titleRes as a string resource.
                NumberedItemRow(
                    modifier = Modifier.offset(x = 0.dp),
                    numberText = number,
                    itemText = stringResource(item.titleRes),
                )
                // Spacers go only between rows. With three items, indices 0 and 1 get one and
                // index 2 (lastIndex) gets none, so a single item gets none.
                if (index != items.lastIndex) {
                    Spacer(Modifier.height(8.dp))
                }
            }
        }
    }
}
