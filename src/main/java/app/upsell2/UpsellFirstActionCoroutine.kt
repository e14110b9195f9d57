/*
 * Forwards the purchase source to the loaded state's close-click action and suspends until it
 * returns.
 */
package app.upsell2

import com.jalvivo.obvibex.common.sources.PurchaseSource
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.upsellFirstAction(
    viewState: UpsellViewState.Loaded,
    source: PurchaseSource
) {
    viewState.closeClicked.action(source)
}
