/*
 * Turns a band type choice into a coroutine in the given scope that runs
 * ConnectedBandDebugSuspendAction for that type against the connected screen.
 */
package band.debug

import band.debug.BandDebugScreenHolder.Connected
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BandTypeSelectAction(
    private val screen: Connected,
    private val scope: CoroutineScope
) : Function1<BandType, Unit> {
    /**
     * Returns at once, and each call launches a separate coroutine.
     */
    override fun invoke(type: BandType) {
        scope.launch(block = ConnectedBandDebugSuspendAction(screen, type))
    }
}
