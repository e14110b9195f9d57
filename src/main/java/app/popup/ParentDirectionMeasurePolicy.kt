package app.popup

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

/**
 * Measures to an empty layout while handing the parent's layout direction to the popup.
 */
class ParentDirectionMeasurePolicy(
    val popupLayout: AppServices,
    val layoutDirection: LayoutDirection,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Set again on every measure pass. The zero-size layout means this node takes no space and
        // places nothing.
        popupLayout.setParentLayoutDirection(layoutDirection)
        return layout(0, 0) {}
    }
}
