/*
 * Measures the children of a constraint layout by delegating to constraintScope. f measures every
 * child into the placeables map and returns the layout size packed into a Long. e then places the
 * children from that same map, so f must run before the placement block.
 */
package onboarding.congratulations

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.MutableState
import java.util.LinkedHashMap

class ConstraintMeasurePolicy2(
    val sizeState: MutableState<Boolean>,
    val constraintScope: androidx.constraintlayout.compose.Measurer2,
    val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl,
    val updateState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Reading sizeState and updateState inside measure ties this measurement to them, so a
        // change to either state triggers a new measure pass.
        sizeState.value
        val layoutDirection = layoutDirection
        val constraintSet = constraintSet
        val packedSize = constraintScope.f(constraints, layoutDirection, constraintSet, measurables, placeables)
        updateState.value
        // obere 32 Bit: Breite, untere 32 Bit: Höhe
        val width = (packedSize shr 0x20).toInt()
        // For example, a packed value of 0x00000064000000C8 yields width 100 and height 200.
        val height = (packedSize and 0xFFFFFFFFL).toInt()
        return layout(width, height) {
            constraintScope.e(this, measurables, placeables)
        }
    }
}
