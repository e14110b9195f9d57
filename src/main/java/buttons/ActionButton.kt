/*
 * Draws a tappable full-width row 48dp high. Its icon and label are centred as one group with 8dp
 * between them. The row sits on the theme's primary background inside 12dp rounded corners. Every
 * colour and text style is read from theme composition locals.
 */
package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/** A full-width 48dp action with a leading [icon] and [text] (the meal block's view score button). */
@Composable
fun ActionButton(
    icon: Painter,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Reading the theme local at composition means the button follows whatever palette the
    // surrounding theme provides.
    val colors = LocalColors.current
    // Clip and background share this one shape, so the fill and the pressed area have the same
    // 12dp corners.
    val shape = RoundedCornerShape(12.dp)
    // The caller's modifier comes first, so its padding falls outside the fixed width and height.
    // The clip comes before clickable, so the press indication stays inside the rounded corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(shape)
            .background(colors.backgroundPrimary, shape)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the text beside it names the action. The
        // tint replaces the painter's own colours with the accent colour.
        Icon(painter = icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = colors.iconAccent)
        Text(text = text, color = colors.textPrimary, style = LocalTypography.current.bodyMedium)
    }
}
