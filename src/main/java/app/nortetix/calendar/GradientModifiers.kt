/*
 * Turns colour stops and a fade height into a drawWithCache modifier whose cached drawing
 * BottomGradientStopsDrawer builds.
 */
package app.nortetix.calendar

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color

internal fun Modifier.bottomGradient(
    vararg colorStops: Pair<Float, Color>,
    fadeHeight: Float,
): Modifier = drawWithCache(BottomGradientStopsDrawer(colorStops, fadeHeight))
