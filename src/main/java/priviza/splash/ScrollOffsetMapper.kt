/*
 * Returns the current value of the wrapped IntOffset State whenever it is invoked; the Density
 * argument has no effect.
 */
package priviza.splash

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class ScrollOffsetMapper(val position: State<IntOffset>) : (Density) -> IntOffset {
    override fun invoke(provider: Density): IntOffset {
        return position.value
    }
}
