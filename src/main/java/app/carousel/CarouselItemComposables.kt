/*
 * Draws a card row for a BalanceCardItem, plus a section that wraps a list in
 * StoriesWelcomeLayout. ItemCard puts a fixed 62dp picture slot to the left of a column holding
 * the title and a single line of tags separated by vertical dividers. TitledItemsSection passes
 * its title and description to StoriesWelcomeLayout and its strings to WelcomeStoriesBalanceList.
 */
package app.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import com.jalvivo.obvibex.storiescore.ui.StoriesWelcomeLayout
import com.jalvivo.workoutme.R
import divider.DividerWithInsets
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun ItemCard(
    item: BalanceCardItem,
    modifier: Modifier,
) {
    val colors = LocalColors.current
    val typo = LocalTypography.current

    Row(
        modifier = modifier
            .background(
                color = colors.surface,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both branches fill the same 62dp slot with 8dp rounded corners. The text column
        // therefore starts at the same place whether the item brings its own image or falls back
        // to the tea icon on surfaceVariant.
        when (val balance = item.balanceDrawable) {
            is BalanceDrawable.ImageIcon -> {
                Image(
                    painter = painterResource(id = balance.resId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(62.dp)
                        .clip(RoundedCornerShape(8.dp)),
                )
            }
            is BalanceDrawable.DefaultIcon -> {
                Box(
                    modifier = Modifier
                        .size(62.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(colors.surfaceVariant),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_tea),
                        contentDescription = null,
                        tint = colors.iconSecondary,
                    )
                }
            }
        }

        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the column all the width left after the 62dp slot, the 12dp spacer and
        // the 6dp padding on each side of the card.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = item.title,
                color = colors.textPrimary,
                style = typo.headlineMedium,
            )

            Spacer(modifier = Modifier.height(4.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                // Each tag is cut to one line with an ellipsis. When there are no tags, the row
                // stays empty, but the 4dp spacer above it still takes space.
                item.tags.forEachIndexed { index, tag ->
                    Text(
                        text = tag,
                        color = colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typo.bodySmall,
                    )

                    // Dividers go only between tags. Three tags get two dividers, after indices 0
                    // and 1, and a single tag gets none.
                    if (index < item.tags.size - 1) {
                        DividerWithInsets(
                            color = colors.dividerColor,
                            modifier = Modifier.height(8.dp),
                            6.dp,
                            orientation = DividerOrientation.Vertical,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun TitledItemsSection(
    innerPadding: PaddingValues,
    title: String,
    description: String,
    items: List<String>,
) {
    StoriesWelcomeLayout(innerPadding, Modifier, title, description) {
        // The same innerPadding given to StoriesWelcomeLayout is also passed to the list as
        // innerContentPadding, and the strings are passed as workoutPreviews.
        WelcomeStoriesBalanceList(
            innerContentPadding = innerPadding,
            workoutPreviews = items,
        )
    }
}
