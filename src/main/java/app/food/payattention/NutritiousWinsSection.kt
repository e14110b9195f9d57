/*
 * Renders a rounded card that lists a food's nutritional positives. The header row holds a label
 * and a tinted check icon, followed by a title and a description whose wording depends on whether
 * exactly one tag is given. A thin divider follows, then one bullet entry per tag drawn by
 * winItem. NutritiousWinsContent owns the card and loops over the list, while winItem draws one
 * tag and its optional description. Colours and typography come from composition locals read
 * during composition, so the card follows the active theme.
 */
package app.food.payattention

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource as localizedString
import app.evnedor.EvneDorViewState.GoodTag
import androidx.compose.foundation.shape.RoundedCornerShape as DividerShape
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import com.jalvivo.workoutme.R

@Composable
fun NutritiousWinsContent(
    modifier: Modifier = Modifier,
    goodTags: List<GoodTag>,
) {
    // The background is applied before the padding, so the rounded fill also covers the 14.dp
    // bottom padding. The test tag lets UI tests find the whole section.
    Column(
        modifier = modifier
            .background(
                shape = RoundedCornerShape(12.dp),
                color = LocalColors.current.cardBackground
            )
            .padding(bottom = 14.dp)
            .testTag("foodScoreNutritionWinsSectionTestTag")
    ) {
        // SpaceBetween on a full-width row pushes the label to the start edge and the icon to the
        // end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = localizedString(R.string.calorie_tracker_food_quality_nutritious_wins),
                style = LocalTypography.current.label.copy(color = LocalColors.current.textSecondary)
            )
            // A null contentDescription makes accessibility services skip this decorative icon.
            // The tint recolours the drawable with positiveAccent.
            Image(
                painter = painterResource(R.drawable.ic_checkbox_fill),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(LocalColors.current.positiveAccent)
            )
        }
        // The singular wording is used only when size == 1. An empty list and lists of two or more
        // both get the plural title.
        Text(
            text = if (goodTags.size == 1) {
                localizedString(R.string.calorie_tracker_food_quality_nutritious_wins_single_tag_title)
            } else {
                localizedString(R.string.calorie_tracker_food_quality_nutritious_wins_multiple_tags_title)
            },
            modifier = Modifier
                .padding(horizontal = 16.dp),
            style = LocalTypography.current.title.copy(color = LocalColors.current.textPrimary)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The same size == 1 rule picks the description, so the title and the description always
        // agree in number.
        Text(
            text = if (goodTags.size == 1) {
                localizedString(R.string.calorie_tracker_food_quality_nutritious_wins_single_tag_description)
            } else {
                localizedString(R.string.calorie_tracker_food_quality_nutritious_wins_multiple_tags_description)
            },
            modifier = Modifier
                .padding(horizontal = 16.dp),
            style = LocalTypography.current.body.copy(color = LocalColors.current.textSecondary)
        )
        // The divider below applies alpha 0.3 to its whole layer, so the background draws at 30%
        // opacity. It has no horizontal padding, so it spans the full card width, unlike the
        // 16.dp-inset text above it.
        Spacer(modifier = Modifier.height(20.dp))
        // Divider line between the header and the list of wins
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.5.dp)
                .alpha(0.3f)
                .background(LocalColors.current.divider, DividerShape(10.dp))
        )
        Spacer(modifier = Modifier.height(10.dp))

        // Entries are emitted in list order without keys. Each entry adds its own 16.dp horizontal
        // and 10.dp vertical padding. An empty list leaves only the header and divider.
        goodTags.forEach {
            winItem(it)
        }
    }
}

/**
 * Draws one tag as a bullet and title on one row, with an optional caption beneath that lines up
 * with the title text.
 */
@Composable
fun winItem(
    data: GoodTag,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // Bullet dot in front of the title
            Box(
                modifier = Modifier
                    .padding(7.dp)
                    .size(6.dp)
                    .background(LocalColors.current.bullet, CircleShape)
            )

            // The bullet box takes 7 + 6 + 7 = 20.dp, and this 4.dp gap makes 24.dp. That total is
            // the start padding the description uses to line up with the title.
            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = data.title,
                style = LocalTypography.current.listItem.copy(color = LocalColors.current.textPrimary)
            )
        }
        // When description is null, both the 4.dp gap and the caption are left out, so the entry
        // is just the bullet row.
        if (data.description != null) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = data.description,
                modifier = Modifier.padding(start = 24.dp),
                style = LocalTypography.current.caption.copy(color = LocalColors.current.textSecondary)
            )
        }
    }
}
