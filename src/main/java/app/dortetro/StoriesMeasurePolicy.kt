/*
 * Measure policy that hands measuring and placing to a Measurer2, with one map of measurables to
 * placeables shared by both phases. Reading the two states during measure makes Compose re-run it
 * when either changes.
 */
package app.dortetro

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class StoriesMeasurePolicy(
    private val expandedState: MutableState<Any>,
    private val constraintSet: Measurer2,
    private val layoutState: ConstraintSetForInlineDsl,
    private val heightState: MutableState<Any>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val measurements: MutableMap<Measurable, Placeable> = mutableMapOf()
        // read so that a change of the state triggers a new measurement
        expandedState.value
        // The same measurements map is later handed to e in the placement block.
        val layoutSize =
            constraintSet.f(
                constraints,
                layoutDirection,
                layoutState,
                measurables,
                measurements
            )
        // The size comes back packed, with width in the high 32 bits and height in the low 32
        // bits. For example, 0x0000016800000280 gives a width of 360 and a height of 640.
        val width = layoutSize shr 32
        val height = layoutSize and 0xFFFFFFFFL
        // Read only to subscribe to changes; the value is discarded.
        heightState.value
        return layout(width.toInt(), height.toInt()) {
            constraintSet.e(this, measurables, measurements)
        }
    }
}
