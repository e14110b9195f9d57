/*
 * Draws a round progress badge: a Canvas ring fills the box, and a 20dp tinted icon is centred on
 * top. The box size comes entirely from the caller's modifier.
 */
package app.challenges.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.util3.ColorConverter

/**
 * Shows [icon] tinted with [color] in the center, over a ring drawn for [progress].
 */
@Composable
fun TintedIconBadge(progress: Float, modifier: Modifier, icon: Painter, color: Color = LocaleTheme.colorsLocal.current.valueY1) {
    val activeColor =
        LocaleTheme.colorsLocal.current.valueP0
    // The inactive colour is a fixed grey literal, so unlike the active colour it does not follow
    // the theme.
    val inactiveColor =        ColorConverter.toColor(0xFFD2D4D7)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The draw lambda from TickRingDrawer is remembered on progress and both colours, so it is
        // rebuilt only when one of them changes.
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = remember(progress, activeColor, inactiveColor) {
                TickRingDrawer(
                    progress, activeColor, inactiveColor
                )
            }
        )

        // The icon stays 20dp whatever size the ring is. Its tint defaults to the theme's valueY1.
        Icon(
            painter = icon,
            contentDescription =  null,
            modifier = Modifier.size(20.dp),
            tint = color
        )
    }
}
