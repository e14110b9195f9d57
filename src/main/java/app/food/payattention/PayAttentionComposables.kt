/*
 * Renders a "Pay attention" card that lists flagged items from EvneDorViewState.BadTag, each with
 * a title, a description and optional ingredient chips. BadTagList draws the card background, a
 * header row with a tinted warning icon, and then one BadTagItem per tag, with thin separators
 * between items. BadTagItem wraps the ingredient strings into rows of PayAttentionTag pills. All
 * colours and text styles come from the app theme's composition locals, read at composition time.
 */
package app.food.payattention

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalvivo.workoutme.R

import app.evnedor.EvneDorViewState
import androidx.compose.foundation.shape.RoundedCornerShape as DividerShape
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * Draws one rounded pill holding a decorative icon and a single line of text, used as an
 * ingredient chip.
 */
@Composable
fun PayAttentionTag(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding in the chain, so the fill and the border cover the padded
    // area. RoundedCornerShape(50) uses a percentage, so the corners round to half the height and
    // the ends become semicircles.
    Row(
        modifier = modifier
            .background(
                color = LocalAppColors.current.backgroundSecondary,
                shape = RoundedCornerShape(50),
            )
            .border(
                width = 1.dp,
                color = Color(0x14171717),
                shape = RoundedCornerShape(50),
            )
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null contentDescription marks the icon as decorative, so accessibility services read
        // only the text.
        Icon(
            painter = painterResource(id = R.drawable.ic_pay_attention),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 2.dp)
                .size(18.dp),
            tint = LocalAppColors.current.iconTint,
        )
        // Long ingredient names are cut to one line with an ellipsis, which keeps every pill the
        // same height.
        Text(
            text = text,
            color = LocalAppColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.body,
        )
    }
}

/**
 * FlowRow is an experimental layout API, so this composable has to opt in to use it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BadTagItem(
    badTag: EvneDorViewState.BadTag,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp),
    ) {
        Text(
            text = badTag.title,
            style = LocalAppTypography.current.subtitle.copy(color = LocalAppColors.current.textPrimary),
        )
        Text(
            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
            text = badTag.description,
            style = LocalAppTypography.current.body.copy(
                color = LocalAppColors.current.textSecondary,
            ),
        )

        // The FlowRow is skipped when there are no ingredients, so a tag with no ingredients adds
        // no empty 8dp gap below its description.
        if (badTag.ingredients.isNotEmpty()) {
            // Pills wrap onto new lines once the width is used up, with 6dp between pills on both
            // axes.
            FlowRow(
                modifier = Modifier
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                badTag.ingredients.forEach { ingredient ->
                    PayAttentionTag(
                        text = ingredient,
                    )
                }
            }
        }
    }
}

@Composable
fun BadTagList(
    badTags: List<EvneDorViewState.BadTag>,
    modifier: Modifier = Modifier,
) {
    // The bottom padding is only 4dp because each BadTagItem already adds 20dp of vertical
    // padding. The test tag lets UI tests find the whole section.
    Column(
        modifier = modifier
            .background(
                color = LocalAppColors.current.backgroundSecondary,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(
                top = 20.dp,
                bottom = 4.dp,
            )
            .testTag(
                tag = "foodScorePayAttentionSectionTestTag",
            ),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = "Pay attention",
                style = LocalAppTypography.current.title.copy(
                    color = LocalAppColors.current.textSecondary,
                ),
            )
            // The drawable is tinted with the theme's warning colour, so its original colours are
            // not shown.
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .padding(2.dp),
                painter = painterResource(
                    id = R.drawable.ic_warning,
                ),
                contentDescription = "",
                colorFilter = ColorFilter.tint(
                    color = LocalAppColors.current.warning,
                ),
            )
        }
        // The index is tracked only for the separator check. With 3 tags, lastIndex is 2, so
        // separators follow indices 0 and 1 and two are drawn. An empty list shows just the header
        // row.
        badTags.forEachIndexed { index, badTag ->
            BadTagItem(
                badTag = badTag,
            )
            // Separator between consecutive tags, none after the last one
            if (index < badTags.lastIndex) {
                // alpha is placed before background, so the divider colour is drawn at 30% opacity
                // as a 1.5dp line.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.5.dp)
                        .alpha(0.3F)
                        .background(
                            color = LocalAppColors.current.divider,
                            shape = DividerShape(10),
                        ),
                )
            }
        }
    }
}
