/*
 * Segment sizing: one fixed width each, or equal shares of the row.
 */
package ui.segmented

import androidx.compose.ui.unit.Dp

sealed class SegmentedControlSize {
    data class Fixed(val dp: Dp) : SegmentedControlSize()
    data object Flexible : SegmentedControlSize()
}
