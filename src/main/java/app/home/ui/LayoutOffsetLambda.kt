/*
 * Function object for layout placement: places the placeable shifted left by offset, mirrored in
 * right-to-left layouts.
 */
package app.home.ui

import androidx.compose.ui.layout.Placeable

class LayoutOffsetLambda(
    private val placeable: Placeable,
    private val offset: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(-offset, 0) }
    }
}
