/*
 * Positions the parts of a stories page in one placement scope: each app bar placeable and the
 * page content go to the origin, and each buttons placeable goes to y = layoutHeight minus
 * buttonsHeight, so with 1000 and 200 its top lands at 800.
 */
package com.jalvivo.obvibex.storiescore.ui

import androidx.compose.ui.layout.Placeable

class LayoutPlacementBlock(
    private val topAppBarPlaceables: List<Placeable>,
    private val pageContentPlaceable: Placeable,
    private val buttonsPlaceables: List<Placeable>,
    private val layoutHeight: Int,
    private val buttonsHeight: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            topAppBarPlaceables.forEach { placeableItem ->
                placeableItem.place(x = 0, y = 0)
            }
            pageContentPlaceable.place(x = 0, y = 0)
            // The buttons bar is pinned to the bottom edge.
            buttonsPlaceables.forEach { placeableItem ->
                placeableItem.placeRelative(
                    x = 0,
                    y = layoutHeight - buttonsHeight,
                )
            }
        }
    }
}
