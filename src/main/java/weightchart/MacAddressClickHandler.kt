/*
 * Turns a MAC address click into a coroutine launched on the given scope. The coroutine passes the
 * address to the loaded state's macAddressScaleClicked action, so a plain callback can start
 * suspending work.
 */
package weightchart

import app.events3.BelreNiaInfoViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MacAddressClickHandler(
    private val coroutineScope: CoroutineScope,
    private val component: BelreNiaInfoViewState.Loaded,
) : (String) -> Unit {

    override fun invoke(mac: String) {
        coroutineScope.launch {
            component.macAddressScaleClicked.action(mac)
        }
    }
}
