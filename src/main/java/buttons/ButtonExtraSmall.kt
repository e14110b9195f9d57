/*
 * Draws a 24dp-high pill with a 1dp outline in the divider colour. Inside are an optional 16dp
 * icon and a small caption label, 4dp apart, in the theme's primary colours. The button has no
 * fixed width: it wraps its content plus 10dp of padding on each side, unless the caller's
 * modifier sets a width.
 */
package buttons

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.button.extrasmall.ButtonExtraSmallType
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * The design system's extra small button (24dp high), in the positional form its callers use:
 * type, text, modifier, an optional leading icon and the click.
 */
@Composable
fun ButtonExtraSmall(
    type: ButtonExtraSmallType,
    text: String,
    modifier: Modifier,
    icon: Painter?,
    onClick: () -> Unit,
) {
    val colors = LocalColors.current
    // Clip comes before border and clickable, so the outline and the press indication follow the
    // circle shape. Clickable comes before padding, so taps on the 10dp side padding also count.
    Row(
        modifier = modifier
            .height(24.dp)
            .clip(CircleShape)
            .border(1.dp, colors.divider, CircleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null icon the row holds only the text. spacedBy puts space only between children,
        // so the 4dp gap disappears with the icon.
        if (icon != null) Icon(painter = icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = colors.iconPrimary)
        Text(text = text, color = colors.textPrimary, style = LocalTypography.current.captionSmall)
    }
}
