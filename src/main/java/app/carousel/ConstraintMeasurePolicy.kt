/*
 * Measures and places children for a constraint-based layout. It hands the incoming constraints,
 * the layout direction, the constraint set and the children to the held Measurer2, reports the
 * size it returns, and calls it again inside the placement block. The two state objects are only
 * read, so a change to either schedules a new measure pass.
 */
package app.carousel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap

class ConstraintMeasurePolicy(
    private val widthState: MutableState<*>,
    private val constraintScopeHolder: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val heightState: MutableState<*>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made for each pass, and the same instance goes to both calls below.
        val reference2Index = LinkedHashMap<Any, Any>()
        // Read so that a change of this state triggers a new measure pass
        widthState.value
        val direction: LayoutDirection = layoutDirection
        val sizeSet =
            constraintScopeHolder.f(constraints, direction, constraintSet, measurables, reference2Index)
        heightState.value
        // The Long is unpacked with the width in the upper 32 bits and the height in the lower 32
        // bits. For example, 0x0000006400000032 gives width 100 and height 50.
        return layout((sizeSet shr 32).toInt(), (sizeSet and 0xFFFFFFFFL).toInt()) {
            constraintScopeHolder.e(this, measurables, reference2Index)
        }
    }
}
