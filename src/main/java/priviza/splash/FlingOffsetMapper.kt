/*
 * Returns the current IntOffset of the wrapped Compose State whenever invoked; the Density passed
 * in is unused.
 */
package priviza.splash

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class FlingOffsetMapper(val mappedPosition: State<IntOffset>) : (Density) -> IntOffset {
    override fun invoke(provider: Density): IntOffset {
        return mappedPosition.value
    }
}
