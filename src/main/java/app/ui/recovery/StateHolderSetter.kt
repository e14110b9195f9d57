package app.ui.recovery

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.Ref

// Stores the latest layout coordinates in the given holder.
class StateHolderSetter(@JvmField val holder: Ref<LayoutCoordinates>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        // The cast throws if p1 is null or of another type.
        holder.value = p1 as LayoutCoordinates
    }
}
