/*
 * Draws the ChartComponent icon at 24 dp in the theme's accent tint over a secondary icon
 * background, with the loaded flag passed straight through to it.
 */
package app.contentbuilder.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalAppColors

@Composable
internal fun AnimatedContentScope.AnimatedBody(loaded: Boolean) {
    ChartComponent(
        loaded = loaded,
        tint = LocalAppColors.current.accentIcon,
        backgroundColor = LocalAppColors.current.secondaryIcon,
        modifier = Modifier.size(24.dp),
    )
}
