/*
 * Starts the banner props' confirm-closing action in a new coroutine on the caller's scope and
 * returns without waiting for it.
 */
package healthconnect.banner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBannerHideInvoker(
    private val state: HealthConnectBannerProps,
) {
    fun invoke(scope: CoroutineScope) {
        scope.launch {
            state.confirmClosingClicked.action()
        }
    }
}
