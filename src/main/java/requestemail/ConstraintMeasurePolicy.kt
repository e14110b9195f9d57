/*
 * MeasurePolicy that hands each measure pass to a shared Measurer2. It passes the constraints,
 * layout direction, constraint set, children and an empty placeables map to container.f, lays out
 * at the returned size, and passes the same map to container.e in the placement block. It reads
 * contentState and isDirty, so a write to either one can trigger a new measurement.
 */
package requestemail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintMeasurePolicy(
    val contentState: MutableState<Unit>,
    val container: Measurer2,
    val scope: ConstraintSetForInlineDsl,
    val isDirty: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made on each pass, and this one instance is passed to both container.f and
        // container.e, in insertion order.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Read so that changes to this state trigger a new measurement.
        contentState.value
        val size = container.f(
            constraints,
            layoutDirection,
            scope,
            measurables,
            placeables
        )
        // Same read-only subscription as contentState above, this time for isDirty, which
        // ToggleStateAction flips.
        isDirty.value
        // Width and height come straight from the size that container.f returned.
        return layout(size.width, size.height) {
            container.e(this, measurables, placeables)
        }
    }
}
