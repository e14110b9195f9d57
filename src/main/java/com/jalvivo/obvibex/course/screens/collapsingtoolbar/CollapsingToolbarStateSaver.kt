/*
 * Flattens the state into a four-element list of floats: the two pixel offsets first, then both
 * heights as raw dp values, in the order the restorer reads them back.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar

import androidx.compose.runtime.saveable.SaverScope

internal object CollapsingToolbarStateSaver : (SaverScope, CollapsingToolbarState) -> List<Any?> {
    override fun invoke(
        saverScope: SaverScope,
        state: CollapsingToolbarState
    ) = listOf(
        state.currentHeightOffset,
        state.maxCollapseOffset,
        state.expandedToolbarHeight.value,
        state.collapsedToolbarHeight.value
    )
}
