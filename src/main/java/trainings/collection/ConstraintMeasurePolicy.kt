/*
 * Measures and places ConstraintLayout children by delegating both phases to one Measurer. The
 * measure pass fills a map from each measurable to its placeable and passes the inline constraint
 * set through to the measurer. The placement block later hands the same list and map back to the
 * measurer for positioning. Two state objects are read only to subscribe the pass to their
 * changes.
 */
package trainings.collection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import java.util.LinkedHashMap

internal class ConstraintMeasurePolicy(
    val sizeState: MutableState<Unit>,
    val measurer: Measurer,
    val constraintState: ConstraintSetForInlineDsl,
    val layoutState: MutableState<Boolean>
) : MeasurePolicy {

    /**
     * Runs in the placement phase and depends on the placeables map already being filled by the
     * measure call that created it.
     */
    internal class ConstraintPlacementBlock(
        private val measurer: Measurer,
        private val measurables: List<Measurable>,
        private val placeables: LinkedHashMap<Measurable, Placeable>
    ) : Function1<Placeable.PlacementScope, Unit> {
        override fun invoke(scope: Placeable.PlacementScope) {
            with(measurer) {
                scope.performLayout(measurables, placeables)
            }
        }
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map and the placement block reads it later, so both phases
        // share one map per pass.
        val placeables = LinkedHashMap<Measurable, Placeable>()

        // State reads subscribe this measure pass to content and helper changes.
        sizeState.value
        val measureResult = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintState,
            measurables,
            placeables
        )
        layoutState.value
        return layout(measureResult.width, measureResult.height, placementBlock = ConstraintPlacementBlock(
            measurer, measurables, placeables
        ))
    }
}
