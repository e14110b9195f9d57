/*
 * Forwards the purchase source to the close-click action, the same call the first-action helper
 * makes.
 */
package app.upsell2

import com.jalvivo.obvibex.common.sources.PurchaseSource
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.upsellSecondAction(
    viewState: UpsellViewState.Loaded,
    source: PurchaseSource
) {
    viewState.closeClicked.action(source)
}
