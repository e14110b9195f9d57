package app.ui.recovery

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.d2_2

// Stores the latest layout coordinates in the given holder.
class StateHolderSetter(@JvmField val holder: d2_2<LayoutCoordinates>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        // The cast throws if p1 is null or of another type.
        holder.a = p1 as LayoutCoordinates
    }
}
