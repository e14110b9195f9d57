/*
 * Draws a clickable, centered icon inside a box clipped to IconShape. The box has a one-dp theme
 * border and, when asked, a primary-color fill. The caller's modifier comes first in the chain, so
 * its size and padding apply outside the clip.
 */
package app.ui.buttons2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.theme.CTheme
import app.ui.shape.IconShape

@Composable
fun IconButton(
    contentDescription: String,
    onClick: () -> Unit,
    hasBackground: Boolean,
    modifier: Modifier,
    @DrawableRes res: Int
) {
    // Order matters here: clip comes before background and clickable, so the fill and the press
    // ripple both stay inside IconShape.
    Box(
        modifier = modifier
            .clip(IconShape)
            .then(
                if (hasBackground) {
                    // The fill is drawn as a rectangle, but the earlier clip trims it to
                    // IconShape.
                    Modifier.background(color = CTheme.color.basePrimary, shape = RectangleShape)
                } else {
                    // The empty Modifier leaves the chain unchanged when there is no background.
                    Modifier
                }
            )
            .border(width = 1.dp, color = CTheme.color.border, shape = IconShape)
            .clickable(
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The tint is fixed to the theme's textLowerI color, so the drawable's own colors are
        // replaced.
        Icon(
            painter = painterResource(id = res),
            tint = CTheme.color.textLowerI,
            contentDescription = contentDescription
        )
    }
}
