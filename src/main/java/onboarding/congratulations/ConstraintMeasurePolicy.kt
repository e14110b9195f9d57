package onboarding.congratulations

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState

/**
 * MeasurePolicy that measures and places the children through the constraint layout measurer
 */
internal class ConstraintMeasurePolicy(
    private val constraintSetForge: MutableState<*>,
    private val containerForge: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val containerSizeForge: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A fresh map is made for each pass. The same map goes to measuring and to placing, so
        // placing sees only this pass's entries.
        val placeables = LinkedHashMap<Any?, Any?>()

        // Reading this value ties the measurement to the content tracking state
        constraintSetForge.value

        val size = containerForge.f(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
        )

        // Reading this value lets a change of it invalidate the measurement
        containerSizeForge.value
        // Placement runs later, inside the layout block, with the size measured above.
        return layout(size.width, size.height) {
            containerForge.e(this, measurables, placeables)
        }
    }
}
