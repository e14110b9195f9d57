/*
 * The placement block handed to layout(). Run in a placement scope, it has the measurer place the
 * children using the placeables recorded in placeableMap.
 */
package app.myprogress

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda

internal class PlaceChildrenBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: LinkedHashMap<Measurable, Placeable>
) : Lambda<Unit>(1),
    Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        // This relies on performMeasure having already filled placeableMap for these same
        // measurables.
        with(measurer) { p1.performLayout(measurables, placeableMap) }
    }
}
