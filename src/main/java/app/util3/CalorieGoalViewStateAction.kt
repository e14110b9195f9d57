/*
 * Declares a drawing surface: rectangles, ovals, arcs, circles, lines, points, paths and bitmaps
 * drawn with a ChallengeDayRepository paint, plus transform, rotate, clipping and save/restore.
 * Only drawRect and fillRect have bodies. They unpack a Compose Rect into its four edges and pass
 * them on, so implementers supply only the edge-based versions.
 */
package app.util3

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.geometry.Rect as Rect2

interface CalorieGoalViewStateAction {
    fun transform(affineMatrix: FloatArray)

    /**
     * Forwards the rect's left, top, right and bottom edges, in that order, to drawRectPaint with
     * the same paint.
     */
    fun drawRect(rect: Rect2, paint: ChallengeDayRepository) {
        with(rect) { drawRectPaint(left, top, right, bottom, paint) }
    }

    fun drawPoints(points: ArrayList<*>, paint: ChallengeDayRepository)

    fun drawOval(left: Float, top: Float, right: Float, bottom: Float, paint: ChallengeDayRepository)

    fun drawImage(image: Bitmap2, paint: ChallengeDayRepository)

    /**
     * The Long parameters are passed as given; this interface does not say how they are packed.
     */
    fun drawImageRect(bitmap: Bitmap2, src: Long, srcSize: Long, dst: Long, dstSize: Long, paint: ChallengeDayRepository)

    fun drawPath(path: Path, paint: ChallengeDayRepository)

    fun reset()

    fun lineTo(x: Float, y: Float)

    fun rotate(angle: Float)

    fun moveTo(x: Float, y: Float)

    fun flush()

    fun clipRect(rect: Rect2, paint: ChallengeDayRepository)

    fun clipPath(path: Path)

    fun drawRectStyle(left: Float, top: Float, right: Float, bottom: Float, style: Int)

    fun drawRectPaint(left: Float, top: Float, right: Float, bottom: Float, paint: ChallengeDayRepository)

    /**
     * Unlike drawRect, this takes no paint and always passes style 1 to drawRectStyle.
     */
    fun fillRect(rect: Rect2) {
        with(rect) { drawRectStyle(left, top, right, bottom, 1) }
    }

    fun save()

    fun restore()

    fun drawCircle(r: Float, xy: Long, paint: ChallengeDayRepository)

    fun drawLine(xy0: Long, xy1: Long, paint: ChallengeDayRepository)

    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: ChallengeDayRepository)

    fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: ChallengeDayRepository)
}
