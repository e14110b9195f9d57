/*
 * Rebuilds a CollapsingToolbarState from the four-element list the saver writes, reading the
 * offsets as pixel floats and the heights as dp floats, in the same order.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar

import androidx.compose.ui.unit.dp

internal object CollapsingToolbarStateRestorer : (List<Any?>) -> CollapsingToolbarState {
    override fun invoke(saved: List<Any?>) = CollapsingToolbarState(
        currentHeightOffset = saved[0] as Float,
        maxCollapseOffset = saved[1] as Float,
        expandedToolbarHeight = (saved[2] as Float).dp,
        collapsedToolbarHeight = (saved[3] as Float).dp
    )
}
