/*
 * Draws a circular, clickable icon. A Box is clipped to a circle, filled with color, and made
 * clickable with the button role. The themed icon is centered inside it, and any extra content is
 * drawn on top.
 */
package app.ui.buttons2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import app.theme.LocaleTheme

@Composable
fun ClickableIcon(
    @DrawableRes iconRes: Int,
    contentDescription: String,
    modifier: Modifier,
    color: Color = LocaleTheme.colorsLocal.current.iconBackground,
    content: @Composable () -> Unit = {},
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Clipping comes before background and clickable, so the fill and the press ripple are both
    // cut to the circle rather than the square bounds.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(color, RectangleShape)
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The tint always comes from the theme, whatever color is passed.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            tint = LocaleTheme.colorsLocal.current.iconTint
        )
        // content shares the centered Box and is drawn after the icon, so it sits above it.
        content()
    }
}
