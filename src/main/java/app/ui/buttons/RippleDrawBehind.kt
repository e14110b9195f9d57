/*
 * Paints a pulse effect behind a composable's bounds. Each call reads five animated values and
 * grows the given shape by a density-scaled radius to make a filled center and two stroked
 * ripples. Each one is drawn shifted so it stays centered on the original box. The center is drawn
 * first and the ripples over it, each ripple with its own animated alpha.
 */
package app.ui.buttons

import androidx.compose.ui.graphics.drawOutline
import app.events.RepeatingTransition.AnimatedValue
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin

class RippleDrawBehind(
    val baseRadius: Float,
    val outline: Shape,
    val rippleGap: Float,
    val pulseProgress: AnimatedValue,
    val firstRippleProgress: AnimatedValue,
    val secondRippleProgress: AnimatedValue,
    val color: Color,
    val firstRippleAlpha: AnimatedValue,
    val secondRippleAlpha: AnimatedValue,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Every AnimatedValue must hold a Number, or the cast throws. For density 2, baseRadius 4
        // and progress 0.5 the radius is 4 px. A 100×40 box then gets a 108×48 outline, which is
        // later moved by −4, −4 to stay centered.
        val centerRadius = (scope.density * baseRadius) * (pulseProgress.value as Number).toFloat()
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits
        val centerOutline =
            outline.createOutline(
                Size(
                    scope.size.width + 2f * centerRadius,
                    scope.size.height + 2f * centerRadius
                ),
                scope.layoutDirection,
                scope
            )
        // The stroke width is 1.2 dp. A stroke straddles its path, so each ripple outline is
        // shrunk by one stroke width and shifted by half of it, which puts the stroke's outer edge
        // exactly at the ripple radius. With density 2 and progress 1 the radius is 26 px and the
        // stroke 2.4 px, and the outer edge sits 26 px out.
        val ripplePaddingPx = scope.density * 1.2f
        val firstRippleRadius = (scope.density * rippleGap) * (firstRippleProgress.value as Number).toFloat()
        val firstRippleOutline =
            outline.createOutline(
                Size(
                    scope.size.width + 2f * firstRippleRadius - ripplePaddingPx,
                    scope.size.height + 2f * firstRippleRadius - ripplePaddingPx
                ),
                scope.layoutDirection,
                scope
            )
        val secondRippleRadius = (scope.density * rippleGap) * (secondRippleProgress.value as Number).toFloat()
        val secondRippleOutline =
            outline.createOutline(
                Size(
                    scope.size.width + 2f * secondRippleRadius - ripplePaddingPx,
                    scope.size.height + 2f * secondRippleRadius - ripplePaddingPx
                ),
                scope.layoutDirection,
                scope
            )
        scope.withTransform({
            translate(left = -centerRadius, top = -centerRadius)
        }) {
            drawOutline(outline = centerOutline, color = color)
        }
        scope.withTransform({
            translate(left = -firstRippleRadius + ripplePaddingPx / 2f, top = -firstRippleRadius + ripplePaddingPx / 2f)
        }) {
            drawOutline(
                outline = firstRippleOutline,
                color = color,
                alpha = (firstRippleAlpha.value as Number).toFloat(),
                style = Stroke(width = ripplePaddingPx, join = StrokeJoin.Round)
            )
        }
        scope.withTransform({
            translate(left = -secondRippleRadius + ripplePaddingPx / 2f, top = -secondRippleRadius + ripplePaddingPx / 2f)
        }) {
            drawOutline(
                outline = secondRippleOutline,
                color = color,
                alpha = (secondRippleAlpha.value as Number).toFloat(),
                style = Stroke(width = ripplePaddingPx, join = StrokeJoin.Round)
            )
        }
    }
}
