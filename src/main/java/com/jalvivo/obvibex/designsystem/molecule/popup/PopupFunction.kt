/*
 * Picks its behaviour from type at call time, so target must match: a MutableState<Float> for type
 * 0, a HealthData for every other type. A mismatched pair throws ClassCastException only when
 * invoked.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import java.time.LocalDate
import app.bracelet.model.HealthData
import app.bracelet.model.WalkingData

// Shared callback: type 0 stores a layout's height, any other type looks up the steps of a day
class PopupFunction(
    @JvmField val type: Int,
    @JvmField val target: Any?,
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any {
        when (type) {
            0 -> {
                val heightState = target as MutableState<Float>
                // The pixel size becomes a float Size, so a layout 120 px tall stores 120.0f.
                heightState.value = (obj as LayoutCoordinates).size.toSize().height
                return Unit
            }
            else -> {
                // A date absent from the map, or mapped to null, returns 0.
                val stepsData = ((target as HealthData).dailySteps as Map<*, *>)[obj as LocalDate] as WalkingData?
                return stepsData?.totalSteps ?: 0
            }
        }
    }
}
