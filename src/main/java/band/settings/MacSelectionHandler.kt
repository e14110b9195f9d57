/*
 * Takes a chosen MAC address and launches selectMacAddress for it in the given scope, returning
 * without waiting for that work.
 */
package band.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MacSelectionHandler(
    private val scope: CoroutineScope,
    private val state: BandConnectionState.ConnectedState
) : Function1<String, Unit> {
    override operator fun invoke(mac: String) {
        scope.launch { selectMacAddress(state, mac) }
    }
}
