package app.compose.draw

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Draws a dashed outline of [shape] over the content: dashes [on] long, gaps [off] long.
 */
fun Modifier.dashedBorder(
    shape: CornerBasedShape,
    thickness: Dp,
    on: Dp,
    off: Dp,
    dashedBorderColor: Color,
): Modifier = drawWithContent(DashedOutlineStroker(shape, thickness.value, on.value, off.value, dashedBorderColor))
