/*
 * Measures and places ConstraintLayout children through Measurer2. Its f method computes the
 * layout size from the constraints, layout direction, constraint set, children and a per-pass
 * propertyHolder map. Its e method then places the children inside the layout block, using that
 * same map. The state reads before and after f make the measure pass rerun when either flag
 * changes.
 */
package app.dortetro

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class AutoSwipeMeasurePolicy(
    private val beforeMeasureState: MutableState<Boolean>,
    private val constraintsBuilder: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val afterMeasureState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Created anew on every measure pass and shared only between this pass's f and e calls.
        val propertyHolder = LinkedHashMap<Any, Any>()
        // Reading the state makes measurement observe its changes.
        beforeMeasureState.value

        val layoutSize = constraintsBuilder.f(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            propertyHolder
        )

        // Read after measuring too, so a change to this flag also schedules remeasurement.
        afterMeasureState.value

        return layout(layoutSize.width, layoutSize.height) {
            // Runs in the placement phase with the same propertyHolder instance that was handed to
            // f above.
            constraintsBuilder.e(this, measurables, propertyHolder)
        }
    }
}
