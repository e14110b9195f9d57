/*
 * Each time it is invoked, writes the laid-out node's position relative to the root into a shared
 * mutable state.
 */
package torsarex

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

private class OffsetTracker(val offset: MutableState<Offset>) : Function1<LayoutCoordinates, Unit> {
    override operator fun invoke(it: LayoutCoordinates) {
        offset.value = it.localToRoot(Offset.Zero)
    }
}
