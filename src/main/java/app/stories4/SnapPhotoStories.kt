/*
 * Builds a story page with a full-width photo, a centered title and a rounded card of tips, each
 * tip shown as a check icon beside a line of text. The page is painted with a vertical gradient
 * that runs from the theme's primary background to a fixed warm tone. The card takes a list of
 * strings whose default is built from three string resources. Dividers go only between neighboring
 * entries.
 */
package app.stories4

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import divider.DividerLine
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
fun SnapPhotoContent(
    paddingValues: PaddingValues,
    @StringRes titleRes: Int = R.string.calorie_tracker_stories_snap_photo_title,
    @DrawableRes imageRes: Int = R.drawable.ai_calorie_tracker_snap_photo
) {
    // The caller's top inset is not applied, so the photo begins at the column's top edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = Brush.verticalGradient(
                colors = listOf(
                    LocalAppColors.current.backgroundPrimary,
                    Color(0xFFF5F2EE)
                )
            ))
            .padding(bottom = paddingValues.calculateBottomPadding()),
    ) {
        // A null description keeps the photo out of accessibility services, so it is treated as
        // decoration.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("storiesImageTestTag"),
            painter = painterResource(imageRes),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        // Uses the same test tag as the camera story's title, so one tag finds the title on either
        // page.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .testTag("storiesWelcomeTitleTestTag"),
            text = stringResource(titleRes),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title,
        )

        Spacer(
            modifier = Modifier.height(32.dp),
        )

        InfoList()
    }
}

/**
 * The default list is evaluated in the caller's composition. That lets stringResource be called
 * there, and the strings follow the current configuration.
 */
@Composable
fun InfoList(
    list: List<String> = listOf(
        stringResource(R.string.calorie_tracker_stories_snap_photo_from_above),
        stringResource(R.string.calorie_tracker_stories_snap_photo_all_food_in_frame),
        stringResource(R.string.calorie_tracker_stories_snap_photo_lighting)
    )
) {
    // The outer 20dp padding comes before the clip and background, so the card is inset from the
    // screen edges. The 18dp and 8dp padding after them insets the rows inside the colored card.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(LocalAppColors.current.backgroundSecondary)
            .padding(horizontal = 18.dp, vertical = 8.dp),
    ) {
        // An empty list gives a card of only its 16dp vertical padding, with no rows.
        list.forEachIndexed { index, item ->
            Row(verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .testTag("infoItemTestTag")
                    .padding(vertical = 12.dp)) {
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = null,
                    tint = LocalAppColors.current.iconAccent,
                )

                // The weight lets the text take all the width the icon leaves, so long tips wrap.
                // Every row's text carries the same tag, so tests must match all nodes with it.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp)
                        .testTag("storiesDescriptionTestTag"),
                    text = item,
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.body,
                )
            }

            // lastIndex is size minus one, so three tips get dividers after the first and second
            // only, and a single tip gets none.
            if (index < list.lastIndex) {
                DividerLine(LocalAppColors.current.divider)
            }
        }
    }
}
