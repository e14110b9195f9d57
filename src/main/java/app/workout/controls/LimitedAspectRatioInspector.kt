/*
 * Reports a fixed minimum aspect ratio of 0.8 and the given extra height as inspector properties
 * for layout tooling.
 */
package app.workout.controls

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

class LimitedAspectRatioInspector(val extraHeight: Dp): (InspectorInfo) -> Unit {
    override fun invoke(p1: InspectorInfo) = p1.run {
        properties["minAspectRatio"] = .8f
        properties["extraHeight"] = extraHeight
    }
}
