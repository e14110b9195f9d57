package app.carousel

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset
import kotlin.math.roundToInt

// Measures the content wider than the incoming constraints and reports a size that
// leaves out about 10% of the content width on each side.
internal class LayoutOffsetMeasure :
    (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Measure once at the incoming constraints to size the inset from the natural width. A
        // 1000 px width gives 103 px per side.
        val sideInset = (measurable.measure(constraints).width * 0.103).roundToInt()
        val widthDelta = sideInset * -2
        val placeable = measurable.measure(constraints.offset(horizontal = -widthDelta))

        return measureScope.layout(
            constraints.constrainWidth(placeable.width + widthDelta),
            constraints.constrainHeight(placeable.height),
        ) {
            // Shifting left by one inset trims the same amount from both edges. For 1000 px, the
            // 1206 px content starts at -103.
            placeable.place(-sideInset, 0)
        }
    }

}
