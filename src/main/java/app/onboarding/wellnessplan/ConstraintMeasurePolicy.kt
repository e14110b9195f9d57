/*
 * Measures and places a layout's children using the stored scope and constraint set, and reads two
 * observable states so that a change to either triggers remeasurement.
 */
package app.onboarding.wellnessplan

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ConstraintMeasurePolicy(
    val pending: MutableState<*>,
    val scope: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val validateChain: MutableState<*>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The same map is passed to both f and e below, so both calls work on one instance.
        val map = LinkedHashMap<Measurable, Placeable>()
        // Reading the states subscribes this measurement to their changes
        pending.value
        val size = scope.f(constraints, layoutDirection, constraintSet, measurables, map)
        validateChain.value
        // The layout's width and height come from the size that f returns.
        return layout(size.width, size.height) {
            with(scope) { e(measurables, map) }
        }
    }
}
