package com.jalvivo.obvibex.course.screens.collapsingtoolbar

import androidx.compose.ui.unit.Dp

/**
 * State that contains currently visible [currentHeightOffset],
 * [maxCollapseOffset], [expandedToolbarHeight] and [collapsedToolbarHeight].
 * Everything must be passed in [MutableState].
 */
data class CollapsingToolbarState(
    val currentHeightOffset: Float,
    val maxCollapseOffset: Float,
    val expandedToolbarHeight: Dp,
    val collapsedToolbarHeight: Dp
) {

    /**
     * Fraction collapsed; e.g. -144f / -288f gives 0.5.
     */
    val collapseProgress: Float
        get() = if (maxCollapseOffset == 0f) {
            // The offset is 0 until heights are measured, so this avoids dividing by zero and
            // keeps the toolbar expanded.
            0f
        } else {
            currentHeightOffset / maxCollapseOffset
        }
}
