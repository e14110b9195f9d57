/*
 * Measure policy that measures children by handing constraints, layout direction, pagerGuides and
 * the measurables to pagerChainConfig.f, then lays out at the size encoded in the returned Long.
 * The same per-pass placeable map is later given to pagerChainConfig.e inside the placement block.
 * Because of this, f must run before e within one pass.
 */
package app.dortetro

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class PagerMeasurePolicy(
    val pagerWidthState: MutableState<Int>,
    val pagerChainConfig: Measurer2,
    val pagerGuides: ConstraintSetForInlineDsl,
    val pagerHeightState: MutableState<Int>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeableMap = mutableMapOf<Any, Placeable>()
        // Read only to make this measurement observe the state.
        pagerWidthState.value
        val sizeAndLayoutOption = pagerChainConfig.f(
            constraints,
            layoutDirection,
            pagerGuides,
            measurables,
            placeableMap
        )
        // The width comes from the upper 32 bits and the height from the lower 32;
        // 0x000001F400000064 splits into width 500 and height 100.
        val contentWidth = (sizeAndLayoutOption shr 32 and 0xFFFFFFFFL).toInt()
        val contentHeight = (sizeAndLayoutOption and 0xFFFFFFFFL).toInt()
        // Read only to make this measurement observe the state.
        pagerHeightState.value

        // This block runs during placement, after measure has returned, and reuses the map built
        // for this pass.
        return layout(contentWidth, contentHeight) {
            pagerChainConfig.e(this, measurables, placeableMap)
        }
    }
}
