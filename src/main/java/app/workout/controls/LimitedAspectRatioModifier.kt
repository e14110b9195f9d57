/*
 * Keeps a child from getting too tall for its width. The child is measured once, and if its width
 * divided by its height minus extraHeight falls below 0.8, it is measured again at a fixed height.
 * The re-measured child is then centered vertically within the height it first took. Equality and
 * hashing cover both the ratio and extraHeight.
 */
package app.workout.controls

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.ceil

class LimitedAspectRatioModifier(val extraHeight: Dp, inspectorInfo: LimitedAspectRatioInspector):
    InspectorValueInfo(inspectorInfo), LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints = constraints)
        // For example, width 400, height 600 and extraHeight 40px give 400/560 ≈ 0.71, which is
        // below 0.8. A height equal to extraHeight gives an infinite or NaN ratio, which takes the
        // else branch.
        val ratio = placeable.width.toFloat() / (placeable.height - extraHeight.roundToPx())
        return if (ratio < maxAspectRatio) {
            // Too tall for the allowed ratio: re-measure with a fixed height derived from the width
            val height: Int = extraHeight.roundToPx() + (placeable.width / maxAspectRatio).toInt()
            val constrainedPlaceable = measurable.measure(
                constraints.copy(
                    minHeight = height,
                    maxHeight = height
                )
            )
            // Continuing the example, the fixed height is 40 + 400/0.8 = 540, so the offset is
            // ceil((600 - 540) / 2) = 30. The outer height stays 600.
            val diff = ceil((placeable.height - constrainedPlaceable.height) / 2f).toInt()
            layout(width = constrainedPlaceable.width, height = placeable.height) {
                constrainedPlaceable.placeRelative(x = 0, y = diff)
            }
        } else {
            layout(width = placeable.width, height = placeable.height) {
                placeable.placeRelative(x = 0, y = 0)
            }
        }
    }

    val maxAspectRatio = .8f

    override fun equals(other: Any?): Boolean {
        // Both values that shape the measurement are compared, so equal settings count as the same
        // modifier.
        return this === other || (other is LimitedAspectRatioModifier && maxAspectRatio == other.maxAspectRatio && extraHeight == other.extraHeight)
    }

    override fun hashCode(): Int {
        var result = maxAspectRatio.hashCode()
        result = 31 * result + extraHeight.hashCode()
        return result
    }

    override fun toString(): String {
        return "LimitedAspectRatioModifier(maxAspectRatio=$maxAspectRatio, extraHeight=$extraHeight)"
    }
}
