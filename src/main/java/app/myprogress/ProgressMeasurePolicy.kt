/*
 * Measures a constraint layout's children through a Measurer2. It solves them against the given
 * constraint set, sizes the layout to the solved width and height, and hands placement to
 * PlaceChildrenBlock with the same placeable map. Because measure reads contentTracker and
 * remeasureRequesterState, a write to either state brings on a new measure pass.
 */
package app.myprogress

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ProgressMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map is made on each pass: performMeasure fills it and the placement block reads
        // it, so both see this pass's placeables.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the states ties this measurement to content and helper changes
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap
        )

        remeasureRequesterState.value
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = PlaceChildrenBlock(
                measurer, measurables, placeableMap
            )
        )
    }
}
