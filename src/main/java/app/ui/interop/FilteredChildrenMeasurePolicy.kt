/*
 * A measure policy that splits children into two groups. Children without ExcludedParentData are
 * measured into the rectangles from childrenProvider, matched by index. Children with
 * ExcludedParentData are kept only if they pass the isVisible filter. The layout always takes the
 * maximum constraints, and DataFilter places both groups.
 */
package app.ui.interop

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import kotlin.math.floor

class FilteredChildrenMeasurePolicy(
    val isVisible: () -> Boolean,
    val childrenProvider: () -> List<Rect?>?,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Children without the excluded parent data are placed at the provided bounds, matched by index.
        val mainMeasurables = measurables.filterNot { it.parentData is ExcludedParentData }
        val childrenBounds = childrenProvider.invoke()
        // A null list gives null placeables. A null rect skips its child, but the index still
        // advances, so rect i always maps to the i-th main child. A list longer than the main
        // children throws IndexOutOfBoundsException.
        val targetPlaceables = childrenBounds?.mapIndexedNotNull { index, rect ->
            rect?.let { bounds ->
                val left = Math.round(bounds.left)
                val top = Math.round(bounds.top)

                val measurable = mainMeasurables[index]

                // Sizes are floored while positions are rounded; for example, left 10.6 and right
                // 50.2 give x 11 and max width 39.
                val width = floor(bounds.right - bounds.left).toInt()
                val height = floor(bounds.bottom - bounds.top).toInt()

                measurable.measure(
                    constraints = Constraints(
                        maxWidth = width,
                        maxHeight = height,
                    )
                ) to IntOffset(left, top)
            }
        }

        val extraMeasurables = measurables.filter { it.parentData is ExcludedParentData }

        val visibilityFiltered = extraMeasurables.filterVisible(isVisible)

        // The size ignores the children and fills the incoming maximum width and height.
        return layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock = DataFilter(
                mainContentWithOffsets = targetPlaceables,
                extraPlaceables = visibilityFiltered,
            ),
        )
    }
}
