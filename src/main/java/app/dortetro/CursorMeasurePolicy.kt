/*
 * Measure policy that passes the incoming constraints, layout direction, inline constraint set and
 * children to chainConfig.f. It then sizes the layout from the Long that f returns and places the
 * children through chainConfig.e. A fresh placeable map is created for each measure pass, and that
 * same instance goes to both calls, so nothing carries over from one measurement to the next.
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

class CursorMeasurePolicy(
    val widthState: MutableState<Int>,
    val chainConfig: Measurer2,
    val guides: ConstraintSetForInlineDsl,
    val heightState: MutableState<Int>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeableMap = mutableMapOf<Any, Placeable>()
        // Read only to make this measurement observe the state.
        widthState.value
        val sizeAndLayoutOption = chainConfig.f(
            constraints,
            layoutDirection,
            guides,
            measurables,
            placeableMap
        )
        // The high 32 bits of the returned Long give the width and the low 32 bits the height; for
        // 0x00000064000000C8 this yields width 100 and height 200.
        val contentWidth = (sizeAndLayoutOption shr 32 and 0xFFFFFFFFL).toInt()
        val contentHeight = (sizeAndLayoutOption and 0xFFFFFFFFL).toInt()
        // Read only to make this measurement observe the state.
        heightState.value

        return layout(contentWidth, contentHeight) {
            chainConfig.e(this, measurables, placeableMap)
        }
    }
}
