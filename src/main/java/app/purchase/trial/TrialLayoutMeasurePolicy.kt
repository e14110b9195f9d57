/*
 * Measure policy for a constraint layout that uses one measurer for two phases. It passes the
 * constraints, layout direction, inline constraint set, children and an empty map to the
 * measurer's f. It uses the returned pair as the layout size, then hands the same children and map
 * to e inside the placement block. Reading both states during measure makes this pass depend on
 * them.
 */
package app.purchase.trial

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class TrialLayoutMeasurePolicy(
    val state: MutableState<*>,
    val constraintSet: Measurer2,
    val constraintState: ConstraintSetForInlineDsl,
    val flagState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made for each measure pass, and the same instance reaches both f and e, so
        // they share its entries.
        val map = LinkedHashMap<Any, Placeable>()
        // Read so that measuring observes this state.
        state.value

        val (width, height) = constraintSet.f(
            constraints,
            layoutDirection,
            constraintState,
            measurables,
            map
        )

        // Read as well, so a change to flagState makes Compose measure this layout again.
        flagState.value

        // The placement block runs after the size is fixed, so e receives the map from this same
        // pass.
        return layout(width, height) {
            constraintSet.e(
                this,
                measurables,
                map
            )
        }
    }
}
