/*
 * Adds a diagonal light sweep to a modifier: GlintAnimationLoop drives a remembered Animatable
 * inside a launched effect, and EdgeFadeDrawer reads that value while drawing.
 */
package app.ui.components5

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalAppColors
import app.ui.color.AppColors
import kotlin.math.cos
import kotlin.math.sin

// Rotates the point by 45 degrees around the centre of a width x height area.
fun rotateOffset(width: Float, height: Float, point: Offset): Offset {
    val center = Offset(width / 2, height / 2)
    val angle = Math.toRadians(45.0)
    // Example: width 100, height 40, point (0, 20) is (-50, 0) from the centre and maps to about
    // (14.6, -15.4).
    return Offset(
        x = (center.x + cos(angle) * (point.x - center.x) - sin(angle) * (point.y - center.y)).toFloat(),
        y = (center.y + sin(angle) * (point.x - center.x) + cos(angle) * (point.y - center.y)).toFloat()
    )
}

@Composable
fun Modifier.glint(count: Int = 2): Modifier {
    val solidColor = LocalAppColors.current.white50
    val blurRadius = 18.dp
    val width = 8.dp

    // Starting at -1 puts the band half a width left of the content until the first sweep.
    val glintAnimatable = remember { Animatable(-1f) }

    // Keyed on Unit, the loop starts once per composition entry; a later change to count does not
    // restart it.
    LaunchedEffect(Unit) {
        GlintAnimationLoop(count, glintAnimatable).animate()
    }

    val brush = remember(blurRadius, solidColor, width, glintAnimatable) {
        EdgeFadeDrawer(
            blurRadius = blurRadius,
            solidColor = solidColor,
            width = width,
            glintAnimatable = glintAnimatable
        )
    }
    return drawWithContent(brush)
}
