/*
 * Binds one BandType to a Connected state. When run as a suspend function with a scope, it reports
 * that band type through the state's bandTypeSelected action; the scope argument is unused.
 */
package band.debug

import band.debug.BandDebugScreenHolder as BandDebugViewState
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import kotlinx.coroutines.CoroutineScope

internal class ConnectedBandDebugSuspendAction(
    private val state: BandDebugViewState.Connected,
    private val bandType: BandType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.bandTypeSelected.action(bandType)
    }
}
