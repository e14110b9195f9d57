/*
 * Draws a vertical stripe of dots joined by lines on a Canvas, faded at both ends by a gradient
 * mask. Theme colors and a 0.5 fraction fill in as defaults, and the dp sizes become pixels
 * through the current density. A StripedProgressDrawer is built from these values and kept in the
 * composition until an input changes. A restart entry holding the arguments is stored on the way
 * out.
 */
package app.carousel

import app.ui.color.AppColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Canvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.ui.color.LongValues
import app.theme.LocaleTheme
import kotlin.Pair

/**
 * These raw sizes go through Dp(x).toPx() below: stripeWidth becomes the line width, half of
 * stripePeriod the dot radius, and stripeGap the gap.
 */
@JvmField
val stripeWidth: Float = 1f

@JvmField
val stripePeriod: Float = 10f

@JvmField
val stripeGap: Float = 3f

fun StripedBackground(
    modifier: Modifier?,
    foreground: Long,
    fraction: Float,
    background: Long,
    composer: Composer?,
    segments: Int,
    changed: Int,
) {
    var currentForeground = foreground
    var currentFraction = fraction
    var currentBackground = background
    val group = composer!!.startRestartGroup(-708211680)
    // Adds 4 when segments differs from the last composition and 2 when it does not, plus the
    // fixed 0x6480 bits.
    val flags = changed or (if (group.changed(segments)) 4 else 2) or 0x6480
    if ((flags and 0x2493) != 9362 || !group.skipping) {
        group.startDefaults()
        val dirty: Int
        // When bit 1 of changed is set and defaults are still valid, the passed colors and
        // fraction are kept; otherwise they are replaced below.
        if ((changed and 1) != 0 && !group.defaultsInvalid) {
            group.skipToGroupEnd()
            dirty = flags and 0x1f80.inv()
        } else {
            val colors = LocaleTheme.colorsLocal
            // Both foreground and background take the theme's progressColor, and the fraction
            // becomes 0.5, whatever was passed in.
            currentForeground = (group.consume(colors) as AppColors).progressColor()
            currentBackground = (group.consume(colors) as AppColors).progressColor()
            dirty = flags and 0x1f80.inv()
            currentFraction = 0.5f
        }
        group.endDefaults()
        // With zero or negative segments no Canvas is emitted, and an empty-restart entry is
        // stored before returning.
        if (segments <= 0) {
            val restartScope = group.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = StripedBackgroundEmptyRestart(
                    currentFraction,
                    segments,
                    changed,
                    currentForeground,
                    currentBackground,
                    modifier,
                )
            }
            return
        }
        val density = group.consume(LocalDensity) as androidx.compose.ui.unit.Density
        // At density 2, stripeWidth 1 gives a 2px line, stripePeriod / 2 gives a 10px dot radius,
        // and stripeGap gives 6px.
        val strokeWidth = with(density) { Dp(stripeWidth).toPx() }
        val strokeWidth2 = with(density) { Dp(stripePeriod / 2).toPx() }
        val lineWidth = with(density) { Dp(stripeGap).toPx() }
        val dotDiameter = 2f * strokeWidth2
        val edgeColor = Color.Transparent
        val middleColor = Color.Black
        // Transparent at 0 and 1 and black from fraction to 1 - fraction; with the 0.5 default,
        // both middle stops sit at the centre.
        val pairs = arrayOf(
            Pair(0f, edgeColor),
            Pair(currentFraction, middleColor),
            Pair(1f - currentFraction, middleColor),
            Pair(1f, edgeColor),
        )
        val brush = androidx.compose.ui.graphics.Brush.verticalGradient(*pairs)
        val canvasModifier = r3.r0_2.c(modifier, 0f, 0f, 0f, 0f, 0L, null, 458751)
        val segmentsChanged = (dirty and 0xe) == 4
        val invalid = group.changed(dotDiameter) or segmentsChanged or group.changed(lineWidth) or
            group.changed(currentForeground) or group.changed(strokeWidth) or group.changed(strokeWidth2) or
            group.changed(currentBackground) or group.changed(brush)
        var onDraw = group.rememberedValue()
        if (invalid || onDraw === Composer.Empty) {
            // The arguments cross over: the 3dp gap goes to segmentGap, the fraction to
            // strokeWidth, the 1dp width to lineWidth and the radius to capSize.
            val drawer = StripedProgressDrawer(
                segmentCount = segments,
                segmentWidth = dotDiameter,
                segmentGap = lineWidth,
                strokeWidth = currentFraction,
                brush = brush,
                fillColor = currentForeground,
                lineWidth = strokeWidth,
                capSize = strokeWidth2,
                lineColor = currentBackground,
            )
            group.updateRememberedValue(drawer)
            onDraw = drawer
        }
        @Suppress("UNCHECKED_CAST")
        Canvas(0, group, canvasModifier, onDraw as Function1<DrawScope, Unit>)
    } else {
        group.skipToGroupEnd()
    }
    val restartScope = group.endRestartGroup() ?: return
    restartScope.d = StripedBackgroundRestart(
        currentFraction,
        segments,
        changed,
        currentForeground,
        currentBackground,
        modifier,
    )
}
