/*
 * The five colors of a segmented control: the container border and fill, the selected and
 * unselected segment fills, and the text.
 */
package ui.segmented

import androidx.compose.ui.graphics.Color

data class SegmentedControlColors(
    val containerBorderColor: Color,
    val unselectedContainerColor: Color,
    val selectedContainerColor: Color,
    val selectedContentColor: Color,
    val unselectedContentColor: Color
)
