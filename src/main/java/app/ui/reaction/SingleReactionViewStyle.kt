/*
 * Colours, border widths and pixel sizes for drawing one reaction bubble with large and small tail
 * circles; the "theirs" border fields may be null.
 */
package app.ui.reaction

import app.chat.format.ViewLayoutMarker
import chat.ui.extensions.dpToPxRounded

internal data class SingleReactionViewStyle(
    val bubbleBorderColorMine: Int,
    val bubbleBorderColorTheirs: Int?,
    val bubbleColorMine: Int,
    val bubbleColorTheirs: Int,
    val bubbleBorderWidthMine: Float,
    val bubbleBorderWidthTheirs: Float?,
    val totalHeight: Int,
    val bubbleHeight: Int,
    val bubbleRadius: Int,
    val largeTailBubbleCy: Int,
    val largeTailBubbleRadius: Int,
    val largeTailBubbleOffset: Int,
    val smallTailBubbleCy: Int,
    val smallTailBubbleRadius: Int,
    val smallTailBubbleOffset: Int,
    val reactionOrientation: Int,
) : ViewLayoutMarker {
    companion object {
        /**
         * Computed once, when the companion object is first used: 1.dpToPxRounded() times 1.5, so
         * 2 gives 3.0.
         */
        val bubbleStrokeWidth: Float = 1.dpToPxRounded() * 1.5f
    }

}
