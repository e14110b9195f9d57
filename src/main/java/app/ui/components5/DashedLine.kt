package app.ui.components5

import app.render.composeBody
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Suppress("FunctionNaming")
@Composable
fun DashedLine(
    strokeWidth: Float,
    dashLength: Float,
    gap: Float,
    color: Color,
    modifier: Modifier,
) {
    val density = LocalDensity.current
    // Rebuilt only when density, colour, stroke width, dash length or gap changes.
    val drawBlock: DrawScope.() -> Unit = remember(density, color, strokeWidth, dashLength, gap) {
        {
            val width = size.width
            val height = size.height
            // Sizes come in as dp and are converted to pixels before drawing.
            val dashLengthPixel = density.run { dashLength.dp.toPx() }
            val gapPixel = density.run { gap.dp.toPx() }
            // Step between dash starts: one dash length plus one gap
            val pattern = gapPixel + dashLengthPixel
            val strokePixel = strokeWidth.dp.toPx()
            var offset = 0f
            // A dash starts at every offset below width, so the last one may run past the edge.
            // With dash 4 and gap 2, dashes start at 0, 6, 12 dp.
            while (offset < width) {
                // Each dash lies on the vertical centre line.
                drawLine(
                    color = color,
                    start = Offset(offset, height / 2),
                    end = Offset(dashLength.dp.toPx() + offset, height / 2),
                    strokeWidth = strokePixel
                )
                offset += pattern
            }
        }
    }
    Canvas(modifier = modifier, onDraw = drawBlock)
}

/** The dashed line in the compiled form its lambda (`DividerLambda`) calls: the flags before the colour, the modifier last. */
@JvmName("DashedLine")
fun DashedLine(
    strokeWidth: Float,
    dashLength: Float,
    gap: Float,
    changed: Int,
    color: Color,
    composer: androidx.compose.runtime.Composer,
    modifier: Modifier,
) = composer.composeBody { DashedLine(strokeWidth, dashLength, gap, color, modifier) }
