package app.home.ui

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset
import kotlin.math.roundToInt

class ScaledOffsetLayout : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val gridfullwidth = constraints.constrainWidth(measurable.maxIntrinsicWidth(constraints.maxHeight))
        // Overflow is 10.3% of the content's constrained width on each side. For example, 400px gives
        // 41px per side, and widthdiff is -82.
        val sideOverflow = (gridfullwidth * 0.103).roundToInt()
        val widthdiff = sideOverflow * -2
        // Measure with room for the overflow on both sides, then report the trimmed width
        val translateddiff = measurable.measure(
            constraints.offset(horizontal = -widthdiff)
        )
        // The reported width drops the added overflow: a 482px measure minus 82 reports 400px.
        return measureScope.layout(
            constraints.constrainWidth(translateddiff.width + widthdiff),
            constraints.constrainHeight(translateddiff.height),
        ) {
            // Shifting left by one side's overflow lets the content hang out equally on both
            // sides. placeRelative mirrors this shift in right-to-left layouts.
            translateddiff.placeRelative(-sideOverflow, 0)
        }
    }
}
