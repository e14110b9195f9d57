/*
 * Measure policy for a constraint layout. The measurer sizes every child against the incoming
 * constraints and records each measurable's placeable in a map. The layout block then places the
 * children from that same map.
 */
package app.onboarding.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutMeasurePolicy(
    private val state: MutableState<*>,
    private val scope: Measurer,
    private val constraintState: ConstraintSetForInlineDsl,
    private val otherState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // performMeasure fills this map and performLayout reads it, so both must receive the same
        // instance within one measure pass.
        val inverseMap: MutableMap<Measurable, Placeable> = mutableMapOf()
        // Reading the state here subscribes this measure pass to it, so any write to it makes the
        // layout measure again.
        state.value
        val size = scope.performMeasure(constraints, layoutDirection, constraintState, measurables, inverseMap)
        // Also read only for its subscription; the value itself is discarded.
        otherState.value
        val width = size.width
        val height = size.height
        return layout(width, height) { with(scope) { performLayout(measurables, inverseMap) } }
    }
}
