/*
 * Groups the Int values a view reads for bubble colors (mine and theirs), sizes, radii, large and
 * small tail-bubble offsets and padding. As a data class, two styles with equal values compare
 * equal and can be varied with copy; it is tagged with ViewLayoutMarker.
 */
package ui.syrevik

import app.chat.format.ViewLayoutMarker

data class SyreVikViewStyle(
    val bubbleColorMine: Int,
    val bubbleColorTheirs: Int,
    val horizontalPadding: Int,
    val itemSize: Int,
    val bubbleHeight: Int,
    val bubbleRadius: Int,
    val largeTailBubbleCyOffset: Int,
    val largeTailBubbleRadius: Int,
    val largeTailBubbleOffset: Int,
    val smallTailBubbleCyOffset: Int,
    val smallTailBubbleRadius: Int,
    val smallTailBubbleOffset: Int,
    val reactionsColumn: Int,
    val verticalPadding: Int
) : ViewLayoutMarker
