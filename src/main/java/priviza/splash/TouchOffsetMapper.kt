/*
 * Reads the IntOffset currently held by the wrapped State on every call and returns it, with the
 * Density argument unused.
 */
package priviza.splash

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class TouchOffsetMapper(val originalPosition: State<IntOffset>) : (Density) -> IntOffset {
    override fun invoke(provider: Density): IntOffset {
        return originalPosition.value
    }
}
