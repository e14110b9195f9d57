package app.promo.offer

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import kotlin.Unit
import androidx.compose.ui.geometry.Size

class TicketShape : (Path, Size, LayoutDirection) -> Unit by { path, size, _ ->
    // width is packed in the high 32 bits, height in the low 32 bits
    val packedSize = size.a
    val width = Float.fromBits((packedSize shr 32).toInt())
    val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
    /**
     * For a height of 100 this gives notchX 55, radius 12 and notchHeight 22. All of them scale
     * with the height only.
     */
    val notchX = height * 0.55f
    val radius = height * 0.12f
    val notchHeight = height * 0.22f

    path.Q(notchX, 0f)
    path.R(width - notchHeight, 0f)
    path.U(width, 0f, width, notchHeight)
    path.R(width, height - notchHeight)
    path.U(width, height, width - notchHeight, height)
    path.R(notchX, height)
    path.U(notchX - radius, height, notchX - 1.6f * radius, height - radius)
    /**
     * The left point is at 10% of the height, between 40% and 60% of the height vertically.
     */
    path.R(height * 0.10f, height / 2f + height * 0.10f)
    path.U(0f, height / 2f, height * 0.10f, height / 2f - height * 0.10f)
    path.R(notchX - 1.6f * radius, radius)
    path.U(notchX - radius, 0f, notchX, 0f)
    path.close()
}
