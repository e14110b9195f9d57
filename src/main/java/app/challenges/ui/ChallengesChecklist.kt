/*
 * Draws a challenge checklist card: a rounded panel filled with the color parsed from the props'
 * background string, then a header row, a divider and the list of item strings. The header stacks
 * an uppercase "today" badge over the title, in a column that takes the width left beside a fixed
 * 80 dp image. ChecklistItem renders each entry as a tinted checkbox icon followed by its text.
 * The card adds spacing only between entries.
 */
package app.challenges.ui

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.challenges.details.ChecklistProps
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme.colorsLocal
import app.theme.LocaleTheme.typographyLocal
import dividers.AppDivider
import app.ui3.SubcomposeImageLayout
import com.jalvivo.workoutme.R

@Composable
internal fun ChallengesChecklist(checklistProps: ChecklistProps, modifier: Modifier) {
    // AndroidColor.parseColor throws IllegalArgumentException for a string it cannot parse, so a
    // bad background value fails composition; the parsed color fills the card and also colors the
    // badge text.
    val challengeBg = checklistProps.background
    val items = checklistProps.items

    Column(
        modifier =
            modifier
                .background(Color(AndroidColor.parseColor(challengeBg)), RoundedCornerShape(12.dp))
                .padding(top = 24.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier =
                Modifier.padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text column whatever width is left after the 16 dp spacer and
            // the 80 dp image, so a long title wraps instead of pushing the image out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The badge text is painted in the card's own background color on a fixed pale
                // yellow pill, so the badge follows each challenge's color.
                Text(
                    text = stringResource(R.string.challenges_checklist_today).uppercase(),
                    modifier =
                        Modifier
                            .background(Color(0xFFFFF3B6), RoundedCornerShape(4.dp))
                            .padding(horizontal = 8.dp, vertical = 2.dp)
                            .testTag("ChecklistTodayTextTestTag"),
                    color = Color(AndroidColor.parseColor(challengeBg)),
                    style = typographyLocal.current.headlineSmall
                )

                Spacer(Modifier.height(8.dp))
                Text(
                    text = checklistProps.title,
                    modifier = Modifier.testTag("ChecklistTitleTextTestTag"),
                    color = colorsLocal.current.textPrimary,
                    style = typographyLocal.current.titleSmall
                )
            }

            Spacer(Modifier.width(16.dp))

            // The empty placeholder leaves the rounded 80 dp slot blank while the image loads;
            // Crop scales the picture to fill the square and trims the overflow.
            SubcomposeImageLayout(
                data = checklistProps.imageUrl,
                modifier =
                    Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .testTag("ChecklistImageTestTag"),
                placeholder = {},
                contentScale = ContentScale.Crop
            )
        }

        // Divider between title and checklist items
        AppDivider(
            color = colorsLocal.current.divider,
            modifier = Modifier.padding(vertical = 24.dp)
        )

        Column(
            modifier =
                Modifier
                    .padding(horizontal = 24.dp)
                    .testTag("ChecklistItemsTestTag"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            items.forEachIndexed { index, item ->
                ChecklistItem(item)
                // Spacers go only between entries: with three items, indices 0 and 1 get one each
                // and index 2 gets none, so the last item sits right above the bottom padding; an
                // empty list draws nothing.
                if (index < items.lastIndex) {
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}

@Composable
fun ChecklistItem(text: String, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox uses the theme's secondary icon color at 40 percent alpha.
        Icon(
            painter = painterResource(id = R.drawable.ic_checkbox_fill),
            contentDescription = "",
            tint = colorsLocal.current.iconSecondary.copy(alpha = 0.4f)
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = text,
            color = colorsLocal.current.textPrimary,
            style = typographyLocal.current.bodyLarge
        )
    }
}
