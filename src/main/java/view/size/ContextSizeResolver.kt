/*
 * Resolves a square image size from the display, using the larger of its pixel width and height
 * for both sides, so a 1080 by 2400 display gives 2400 by 2400.
 */
package view.size

import android.content.Context
import kotlin.math.max

class ContextSizeResolver(
    private val context: Context,
) : SizeResolver {

    override suspend fun resolveSize(): Size {
        val metrics = context.resources.displayMetrics
        val possibleSize = max(metrics.widthPixels, metrics.heightPixels)
        val squareSize = Dimension.Pixels(possibleSize)
        return Size(squareSize, squareSize)
    }

    override fun equals(other: Any?): Boolean = other is ContextSizeResolver &&
            context == other.context

    override fun hashCode(): Int = context.hashCode()
}
