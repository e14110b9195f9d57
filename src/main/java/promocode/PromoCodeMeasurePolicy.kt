package promocode

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer

private fun measureDelegate(
    remeasureRequesterState: MutableState<*>,
    measurer: Measurer,
    constraintSet: ConstraintSet,
    constraintsInvalidatedState: MutableState<*>,
): MeasurePolicy = MeasurePolicy { measurables, constraints ->
    val placeableMap = LinkedHashMap<Measurable, Placeable>()
    // Read only to subscribe this measure pass to the state.
    remeasureRequesterState.value

    // Fills placeableMap and returns the packed size, e.g. width 300 and height 50 give (300 shl
    // 32) or 50.
    val layoutSize = measurer.performMeasure(
        constraints,
        layoutDirection,
        constraintSet,
        measurables,
        placeableMap,
    )
    // Read only to subscribe this measure pass to the state.
    constraintsInvalidatedState.value

    // The measured size packs the width in the high and the height in the low 32 bits.
    layout((layoutSize shr 32).toInt(), (layoutSize and 0xffffffffL).toInt()) {
        // Places children from the map filled above, so it must follow performMeasure in this
        // pass.
        with(measurer) {
            performLayout(measurables, placeableMap)
        }
    }
}
