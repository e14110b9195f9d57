/*
 * Holds the paints and geometry used to draw one reaction bubble. The style sets the colours: fill
 * and stroke paints for the user's own bubble, a background paint for other users' bubbles and a
 * lazy border paint. The caller sets mine, mirrored and width before asking for border or offset
 * values.
 */
package chat.reactions

import android.graphics.Paint
import app.ui.reaction.SingleReactionViewStyle

internal class ReactionBubble(viewReactionsViewStyle: SingleReactionViewStyle) {
    val style = viewReactionsViewStyle

    val backgroundPaint =
        Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
            color = viewReactionsViewStyle.bubbleColorTheirs
            style = Paint.Style.FILL
        }

    val fillPaint =
        Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
            color = viewReactionsViewStyle.bubbleColorMine
            style = Paint.Style.FILL
        }

    val strokePaint =
        Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
            color = viewReactionsViewStyle.bubbleBorderColorMine
            strokeWidth = viewReactionsViewStyle.bubbleBorderWidthMine
            style = Paint.Style.STROKE
        }

    /**
     * The paint is built only on first access. Bubbles that never draw another user's border do
     * not need that border configured. The first access throws IllegalStateException if the colour
     * or the width is missing.
     */
    val lazyBorderPaint: Lazy<Paint> = lazy {
        val borderColor = style.bubbleBorderColorTheirs ?: error("You need to specify either bubbleBorderColorTheirs and bubbleBorderWidthTheirs to draw a border for another user reaction bubble")
        val borderWidth = style.bubbleBorderWidthTheirs ?: error("You need to specify either bubbleBorderColorTheirs and bubbleBorderWidthTheirs to draw a border for another user reaction bubble")
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = borderColor
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
        }
    }

    /**
     * Mutable drawing state with no internal sync. The caller updates these fields before each
     * layout or draw.
     */
    var mine = false
    var mirrored = false
    var width = 0

    // Half of the border stroke; 0 when another user's bubble has no border configured.
    fun getHalfBorderWidth() =
        (if (!mine) {
            // Each return here exits getHalfBorderWidth itself and gives 0 when either value is
            // missing.
            style.bubbleBorderColorTheirs ?: return 0F
            style.bubbleBorderWidthTheirs ?: return 0F
        } else {
            style.bubbleBorderWidthMine
        }).toFloat() / 2

    /**
     * Measures from the horizontal centre, using integer halving, then flips for the end side. For
     * example, with width 40 and offset 6, the result is 26, or 14 when isEnd is true. Mirrored
     * swaps the two. With width 41 the centre is still 20.
     */
    fun getOffsetPosition(isEnd: Boolean, offset: Float): Float =
        (if (!mirrored) (width / 2 + offset) else (width / 2 - offset)).let {
            if (isEnd) width - it else it
        }
}
