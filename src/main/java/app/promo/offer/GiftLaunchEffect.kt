/*
 * Runs the loaded state's close action with the given purchase source and suspends until the
 * action returns.
 */
package app.promo.offer

import com.jalvivo.obvibex.common.sources.PurchaseSource

internal suspend fun GiftLaunchEffect(
    state: GiftPurchaseViewState.GiftPurchaseLoaded,
    source: PurchaseSource,
) {
    state.closeClicked.action(source)
}
