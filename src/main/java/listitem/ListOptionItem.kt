/*
 * Draws one full-width option row: the text on the left and, when a painter is given, an end icon
 * after a 12 dp gap. The caller's modifier comes first, then the row's size, background, tap
 * handling and padding.
 */
package listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * One selectable option row: the text, then the end icon (a check mark on the selected row) when
 * one is given. A tap anywhere on the row calls onClick.
 */
@Composable
fun ListOptionItem(
    text: String,
    modifier: Modifier = Modifier,
    endIcon: Painter? = null,
    endIconTint: Color = LocalColors.current.iconPrimary,
    backgroundColor: Color = LocalColors.current.backgroundPrimary,
    onClick: () -> Unit = {},
) {
    // Background and clickable come before padding, so the colour, ripple and tap area cover the
    // 16 dp side margins too. Text taller than 56 dp grows the row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width the icon leaves, which keeps the icon at the
        // end; long text wraps rather than pushing the icon off.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = LocalTypography.current.body,
            color = LocalColors.current.textPrimary,
        )
        // With no icon there is no spacer either, so the text runs up to the end padding.
        if (endIcon != null) {
            Spacer(Modifier.size(12.dp))
            // A null contentDescription leaves the icon out for accessibility services.
            Icon(
                painter = endIcon,
                contentDescription = null,
                tint = endIconTint,
            )
        }
    }
}
