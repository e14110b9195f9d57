/*
 * Draws a ticket outline that fills the given size. The right side has rounded corners, and the
 * left end narrows to a rounded point. Every offset scales with the height, and the layout
 * direction is ignored.
 */
package app.promo.offer

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import kotlin.Unit
import androidx.compose.ui.geometry.Size

class TicketShape : (Path, Size, LayoutDirection) -> Unit by { path, size, _ ->
    // width is packed in the high 32 bits, height in the low 32 bits
    val width = size.width
    val height = size.height
    /**
     * With a height of 100, the body starts at x 55, the corner curves span 22, and the point runs
     * from (10, 60) through control (0, 50) to (10, 40).
     */
    val notchX = height * 0.55f
    val radius = height * 0.12f
    val notchHeight = height * 0.22f

    path.moveTo(notchX, 0f)
    path.lineTo(width - notchHeight, 0f)
    path.quadraticTo(width, 0f, width, notchHeight)
    path.lineTo(width, height - notchHeight)
    path.quadraticTo(width, height, width - notchHeight, height)
    path.lineTo(notchX, height)
    path.quadraticTo(notchX - radius, height, notchX - 1.6f * radius, height - radius)
    path.lineTo(height * 0.10f, height / 2f + height * 0.10f)
    path.quadraticTo(0f, height / 2f, height * 0.10f, height / 2f - height * 0.10f)
    path.lineTo(notchX - 1.6f * radius, radius)
    path.quadraticTo(notchX - radius, 0f, notchX, 0f)
    path.close()
}
