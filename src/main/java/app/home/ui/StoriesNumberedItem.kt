/*
 * Draws one rounded card row with a number badge on the leading side and the item text after it,
 * both in the theme's monoLarge style. The text is limited to maxLines lines, one by default.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

@Composable
internal fun showNumberedItem(
    modifier: Modifier = Modifier,
    numberText: String,
    itemText: String,
    maxLines: Int = 1
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child needs, which gives the badge's
    // fillMaxHeight a finite height to stretch to, so the badge always matches the text's height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(8.dp))
            .background(LocaleTheme.colorsLocal.current.cardBackground),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before width, so the colored badge is 26dp wide and sits 5dp in from the
        // card's edges, taking a 36dp slot in the row.
        Box(
            modifier = Modifier
                .padding(5.dp)
                .fillMaxHeight()
                .width(26.dp)
                .clip(RoundedCornerShape(3.25.dp))
                .background(LocaleTheme.colorsLocal.current.badgeBackground),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = numberText,
                style = LocaleTheme.typographyLocal.current.monoLarge,
                color = LocaleTheme.colorsLocal.current.textPrimary
            )
        }
        // Text beyond maxLines lines is cut off, since no overflow setting is given.
        Text(
            modifier = Modifier.padding(start = 4.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
            text = itemText,
            style = LocaleTheme.typographyLocal.current.monoLarge,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            maxLines = maxLines
        )
    }
}
