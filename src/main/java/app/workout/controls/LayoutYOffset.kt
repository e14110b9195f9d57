/*
 * Places the placeable at x 0 and shifts it up by yOffset pixels, so a yOffset of 24 puts it at y
 * -24.
 */
package app.workout.controls

import androidx.compose.ui.layout.Placeable

private class LayoutYOffset(
    private val placeable: Placeable,
    private val yOffset: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(
        p1: Placeable.PlacementScope,
    ) {
        with(p1) {
            placeable.place(
                x = 0,
                y = -yOffset,
            )
        }
    }
}
