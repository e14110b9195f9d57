/*
 * Pairs a stroke color with a width in density-independent pixels.
 */
package app.ui.widgets2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class StrokeParameters(
    val color: Color,
    val width: Dp
)
