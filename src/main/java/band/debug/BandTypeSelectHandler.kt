/*
 * Turns a band type choice into a callback that launches BandSelectFlow on the given scope.
 */
package band.debug

import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun BandTypeSelectHandler(
    scope: CoroutineScope,
    state: SimulatorScreenState.Unassigned
): (BandType) -> Unit = { type ->
    scope.launch { BandSelectFlow(state, type) }
}
