/*
 * Returns the current IntOffset held in a Compose State on each call, ignoring the Density
 * argument.
 */
package priviza.splash

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class DragOffsetMapper(val coords: State<IntOffset>) : (Density) -> IntOffset {
    override fun invoke(provider: Density): IntOffset {
        return coords.value
    }
}
