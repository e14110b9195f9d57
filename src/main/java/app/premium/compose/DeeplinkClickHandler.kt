/*
 * Forwards each clicked deeplink to the view state's item-click action, launched in the given
 * coroutine scope.
 */
package app.premium.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeeplinkClickHandler(
    private val state: SyraTraViewState,
    private val scope: CoroutineScope,
) : Function1<String, Unit> {
    override fun invoke(deeplink: String) {
        scope.launch { state.syraTraItemClicked.action(deeplink) }
    }
}
