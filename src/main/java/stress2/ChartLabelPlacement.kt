/*
 * Places two measured children: the first at the x stored in the shared float ref and a fixed y,
 * the second centred horizontally on centerX.
 */
package stress2

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class ChartLabelPlacement(
    val placeable: Placeable,
    val offsetRef: Ref.FloatRef,
    val offsetY: Float,
    val centerX: Float,
    val labelPlaceable: Placeable,
    val labelY: Float
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            val left = offsetRef.element.roundToInt()
            placeable.place(left, offsetY.toInt())
            // Subtracting half the width centres the child, so centerX 100.4 with width 2 gives x
            // 99.
            labelPlaceable.place(centerX.roundToInt() - labelPlaceable.width / 2, labelY.toInt())
        }
    }
}
