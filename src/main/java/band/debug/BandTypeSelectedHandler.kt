/*
 * Turns a band-type choice on the disconnected screen into a coroutine launched in the given scope
 * that runs DisconnectedBandTypeEffect, so a plain callback can start suspending work without
 * waiting for it.
 */
package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BandTypeSelectedHandler(
    private val scope: CoroutineScope,
    private val screen: SimulatorScreenState.Disconnected
) : (BandType) -> Unit {
    override fun invoke(type: BandType) {
        scope.launch { DisconnectedBandTypeEffect(screen, type)() }
    }
}
