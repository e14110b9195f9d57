/*
 * Draws a round, clickable button with one drawable icon centred on the theme's button background;
 * its size comes only from the caller's modifier.
 */
package app.course.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role

import app.theme.ThemeAccessors

@Composable
fun iconButton(
    icon: Int,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = { },
) {
    // The caller's modifier comes first, then the circular clip, so both the rectangular fill and
    // the click ripple take the circle's shape.
    Box(
        modifier.clip(CircleShape).background(ThemeAccessors.colors.buttonBackground, RectangleShape)
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            tint = ThemeAccessors.colors.iconPrimary
        )

        // Extra content is drawn after the icon, so it sits centred on top of it.
        content()
    }
}
