/*
 * Places a header, content and footer using heights measured beforehand.
 */
package com.jalvivo.obvibex.designsystem.organism

import androidx.compose.ui.layout.Placeable

internal class LayoutPlacer(
    private val headerPlaceables: ArrayList<Placeable>,
    private val contentPlaceables: ArrayList<Placeable>,
    private val footerPlaceables: ArrayList<Placeable>,
    private val layoutHeight: Int,
    private val footerHeight: Int,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Placement order sets drawing order, so content draws over the header and the footer over
     * both. With layoutHeight 800 and footerHeight 120, the footer sits at y 680.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            headerPlaceables.forEach { it.place(0, 0) }
            contentPlaceables.forEach { it.place(0, 0) }
            // Footer is pinned to the bottom of the layout
            footerPlaceables.forEach { it.place(0, layoutHeight - footerHeight) }
        }
    }
}
