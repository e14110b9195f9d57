/*
 * Lays out a welcome story. A centred title and a plain subtitle come first, then the given
 * drawables in a grid of two per row. Unlike `StoriesImage`, there is no background image and the
 * subtitle is not passed through bold-tag parsing. Spacing is fixed: 8dp after the title, 40dp
 * before the grid and 8dp between cells in both directions.
 */
package app.stories2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

@Composable
fun StoriesWelcome(
    images: List<Int>,
    title: String,
    subtitle: String,
    padding: PaddingValues,
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    // Only the top inset of `padding` is applied. The bottom inset is ignored, so a long image
    // list may run under a bottom bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = padding.calculateTopPadding())
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            modifier = Modifier.testTag("storiesWelcomeTitleTestTag"),
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            style = typography.titleMedium,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = subtitle,
            modifier = Modifier.testTag("storiesDescriptionTestTag"),
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            style = typography.subheadlineMedium,
        )

        // With an empty `images` list, `chunked` yields no rows, so this gap is the last thing
        // drawn.
        Spacer(modifier = Modifier.height(40.dp))

        // `Alignment.Start` sets where narrower children sit horizontally. The rows themselves
        // request full width.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Images are laid out two per row
            images.chunked(2).forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each image gets an equal share of its row through `weight(1f)`. When the
                    // list has an odd count, the last chunk holds a single image that takes the
                    // whole row. For example, five images chunk into [a,b], [c,d], [e], and e
                    // spans the full width. Height is width / 0.93142855, so a 160dp-wide cell is
                    // about 171.8dp tall, and the lone last image is correspondingly taller than
                    // the rest.
                    rowItems.forEach { imageRes ->
                        Image(
                            painter = painterResource(id = imageRes),
                            contentDescription = null,
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(0.93142855f)
                                .clip(RoundedCornerShape(16.dp)),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
        }
    }
}
