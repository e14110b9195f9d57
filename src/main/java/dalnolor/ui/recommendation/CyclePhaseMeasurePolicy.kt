/*
 * Measures and places the constraint layout's children through a shared measurer, reading two
 * states inside the measure pass so writes to them schedule a new measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dalnolor.ui.recommendation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Measures and places the children of the constraint layout.
 */
internal class CyclePhaseMeasurePolicy(
    private val headerState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val offsetState: MutableState<Unit>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = LinkedHashMap<Measurable, Placeable>()

        // State reads so that changes trigger a remeasure
        headerState.value

        // performMeasure fills the placeables map with each child's result and returns the overall
        // size; the same map must reach performLayout below.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables
        )

        offsetState.value

        // The layout is sized to the measured width and height, and children are positioned later,
        // in the placement block.
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables, placeables)
        }
    }
}
