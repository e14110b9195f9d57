/*
 * Delegates a constraint layout's measuring and placing to a Measurer2. f receives the
 * constraints, layout direction, layout state, measurables and an empty placeables map, and
 * returns the size packed into a Long. e is then called in the placement block with the same
 * measurables and map. Both state triggers are read during measurement, so writing either one
 * makes this layout measure again.
 */
package app.myprogress

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState

internal class ProgressBoxMeasurePolicy(
    private val measureTrigger: MutableState<Unit>,
    private val constraintSet: Measurer2,
    private val layoutState: ConstraintSetForInlineDsl,
    private val placementTrigger: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = mutableMapOf<Any, Placeable>()
        measureTrigger.value
        val measureResult = constraintSet.f(
            constraints,
            layoutDirection,
            layoutState,
            measurables,
            placeables
        )
        // Width and height are packed into the high and low 32 bits
        val width = (measureResult shr 32).toInt()
        // For example, a width of 300 and a height of 120 arrive as (300 shl 32) or 120.
        val height = (measureResult and 0xFFFFFFFFL).toInt()
        placementTrigger.value
        return layout(width, height) {
            constraintSet.e(this, measurables, placeables)
        }
    }
}
