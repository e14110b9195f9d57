/*
 * Draws a Material 3 icon button that takes its container and content colors from the theme's
 * color composition local, and shows the given resource as its icon. The caller's modifier and the
 * enabled flag are passed straight through.
 */
package app.player.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.LocaleTheme

@Composable
fun ActionButton(iconRes: Int,
                 contentDescription: String,
                 onClick: () -> Unit,
                 enabled: Boolean = true,
                 modifier: Modifier = Modifier
) {
    // Reading current during composition makes the button recompose when the provided colors
    // change.
    val color = LocaleTheme.colorsLocal.current
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = color.buttonContainer,
            contentColor = color.buttonContent,
        )
    ) {
        // iconRes must name a drawable or vector resource that painterResource can load.
        Icon(painterResource(iconRes), contentDescription)
    }
}
