/*
 * Compose measure policy that sizes a constraint layout through the Measurer2 and then places the
 * children inside a layout of that size. Each measure pass creates one fresh placeables map. The
 * sizing call and the placement call share that map, so both see the same Placeable for each
 * Measurable.
 */
package app.myprogress

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ConstraintLayoutMeasurePolicy(
    private val sizeState: MutableState<*>,
    private val constraintSet: Measurer2,
    private val scope: ConstraintSetForInlineDsl,
    private val layoutTrigger: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading the states makes this measure pass observe their changes
        sizeState.value
        // The returned size is taken as is and becomes the layout's exact width and height.
        val size = constraintSet.f(
            constraints,
            layoutDirection,
            scope,
            measurables,
            placeables
        )
        layoutTrigger.value
        return layout(size.width, size.height) {
            // Placement runs later, inside the layout block, and reuses the measurables and the
            // map filled above.
            constraintSet.e(this, measurables, placeables)
        }
    }
}
