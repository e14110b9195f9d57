package sizing

import androidx.compose.ui.unit.Dp

/**
 * The width of one item in a row of equal items (the group challenge calendar's day cells, ReadCardsBoxContent).
 * Written from that caller alone.
 */
object ItemSizing {
    /** The width of each of [items] items when [spacings] gaps of [spacing] share [maxWidth] with them. */
    fun widthFor(spacing: Dp, spacings: Float, maxWidth: Dp, items: Float): Dp = (maxWidth - spacing * spacings) / items
}
