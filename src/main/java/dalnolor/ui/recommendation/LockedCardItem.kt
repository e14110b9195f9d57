/*
 * Draws a fixed-height, non-interactive placeholder row for a locked recommendation: a circular
 * icon badge followed by a label, dimmed to half opacity and rendered in secondary text and icon
 * colours.
 */
package dalnolor.ui.recommendation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun LockedCardItem(
    text: String,
    @DrawableRes painter: Int,
) {
    // The caller's text is always shown in secondary colour, whatever colour body1 carries in the
    // theme.
    val textStyle = LocalTypography.current.body1.copy(color = LocalColors.current.textSecondary)
    // The row has no click handler, so tapping a locked item does nothing. Because alpha comes
    // after background in the modifier chain, the 0.5 fade applies to the badge and text while the
    // rounded surface backdrop is drawn unfaded.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(LocalColors.current.surface, RoundedCornerShape(12.dp))
            .alpha(0.5f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(12.dp))
        // RoundedCornerShape(50) is a percentage, so on this 32dp square the corners meet and the
        // badge is a circle.
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(LocalColors.current.surfaceVariant, RoundedCornerShape(50)),
            contentAlignment = Alignment.Center,
        ) {
            // painter is a drawable resource id that painterResource loads; the 18dp icon sits
            // centred in the 32dp badge, leaving 7dp on each side.
            Icon(
                painter = painterResource(painter),
                contentDescription = "Locked card icon",
                modifier = Modifier.size(18.dp),
                tint = LocalColors.current.iconSecondary,
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        // No maxLines is set, so a long label wraps inside the fixed 56dp height rather than
        // growing the row.
        Text(
            text = text,
            style = textStyle,
        )
    }
}
