/*
 * Measures the collapsed toolbar part from its layout coordinates and stores its height in dp. It
 * also stores the negative pixel offset at which the toolbar is fully collapsed.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Function that can be passed to a [Modifier.onGloballyPositioned] to determine that collapsed part height
 */
internal class ToolbarOffsetUpdater(
    private val density: Density,
    private val state: MutableState<CollapsingToolbarState>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // This runs only until the collapsed height is known, so later size changes are ignored.
        if (state.value.collapsedToolbarHeight == 0.dp) {
            val collapsedToolbarHeightDp = with(density) { coordinates.size.height.toDp() }
            if (state.value.collapsedToolbarHeight != collapsedToolbarHeightDp) {
                state.value = state.value.copy(
                    collapsedToolbarHeight = collapsedToolbarHeightDp
                )
                // This reads the height written just above. For example, 120dp expanded and 56dp
                // collapsed at density 2 gives -128f.
                state.value = state.value.copy(
                    maxCollapseOffset = -with(density) {
                        (state.value.expandedToolbarHeight - state.value.collapsedToolbarHeight).toPx()
                    }
                )
            }
        }
    }
}
