/*
 * Measures a constraint layout's children and places them in two phases that share one placement
 * map. measure reads both state objects so that their changes re-run it. It unpacks the width and
 * height from the Long the measurer returns. It then returns a layout whose placement block is a
 * ConstraintPlacementLambda holding the same measurer, children and map; that block runs later, in
 * Compose's placement phase.
 */
package app.compose.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintMeasurePolicy(
    val heightState: MutableState<*>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val widthState: MutableState<*>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>, constraints: Constraints
    ): MeasureResult {
        // This insertion-ordered map is passed to the measurer here and kept for the placement
        // block.
        val placement = LinkedHashMap<Measurable, Placeable>()

        // Accessing state for direct invalidation on changes.
        heightState.value

        // Measure all elements.
        val computedSize = measurer.f(constraints, layoutDirection, constraintSet, measurables, placement)

        widthState.value

        // The high 32 bits give the width and the low 32 bits the height, so 0x00000064000000C8
        // yields 100 and 200.
        val width = (computedSize shr 32).toInt()
        val height = (computedSize and 0xFFFFFFFFL).toInt()

        val constraintPlacementLambda = ConstraintPlacementLambda(
            measurer = measurer,
            measurables,
            placement,
        )

        return layout(width, height, placementBlock = constraintPlacementLambda)
    }

    class ConstraintPlacementLambda(
        val measurer: Measurer2,
        val measurables: List<Measurable>,
        val placement: LinkedHashMap<Measurable, Placeable>
    ) : (PlacementScope) -> Unit {

        override fun invoke(place: PlacementScope): Unit = with(measurer) {
            e(place, measurables, placement)
        }
    }
}
