/*
 * A measure policy that passes measuring and placing to a ConstraintLayout Measurer, which works
 * from a fixed ConstraintSet. It measures all children into a map, sizes the layout to the result,
 * and then has the measurer place them from that same map. Reading the two injected states inside
 * measure subscribes this pass to them, so a later write to either can cause a re-measure.
 */
package app.myprogress

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer

internal class WeightChartMeasurePolicy(
    private val measureState: MutableState<Unit>,
    private val constraintBuilder: Measurer,
    private val constraintSet: ConstraintSet,
    private val layoutState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // One map instance has to flow from performMeasure to performLayout, because placement
        // reads the placeables that measuring stored in it.
        val measureToken = LinkedHashMap<Measurable, Placeable>()
        // Only the read matters: it registers this measure pass as an observer of measureState.
        measureState.value
        val layoutSize = constraintBuilder.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            measureToken
        )
        // This read likewise ties the pass to layoutState, so writes to it also lead to a new
        // measure.
        layoutState.value
        return layout(
            layoutSize.width,
            layoutSize.height
        ) { constraintBuilder.performLayout(this, measurables, measureToken) }
    }
}
