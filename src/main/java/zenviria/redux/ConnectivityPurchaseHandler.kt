/*
 * Bridges purchase-flow effects to navigation, analytics and the action store as a
 * PurchaseEffectHandler. Every entry point first turns the NavigationEvent into a purchase source
 * with getSourceForFlow. onEffect and onSourceChanged then hand that source to the router.
 * handleConnectivity instead gates the buy action on network availability. The class holds no
 * mutable state of its own.
 */
package zenviria.redux

import app.connectivity.contract.ConnectivityMonitor
import di.factories2.PurchaseRouter
import app.error3.NetworkError
import app.navigation4.NavigationEvent
import app.navigation4.PurchaseFlowAction
import app.purchaseflow.getSourceForFlow
import app.factories3.UiEffectDispatcher
import app.redux.ActionDispatcher
import purchase.effects.PurchaseEffectHandler
import purchase.flow.PurchaseFlowState
import app.locale2.PurchaseAnalyticsTracker

// ── class ConnectivityPurchaseHandler ─────────────────────────────────────────────

internal class ConnectivityPurchaseHandler(
    private val connectivityManager: ConnectivityMonitor,
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val analytics: PurchaseAnalyticsTracker,
    private val coordinator: PurchaseRouter
) : PurchaseEffectHandler {

    override fun onEffect(event: NavigationEvent, state: PurchaseFlowState) {
        // Navigates only for a SubscriptionEvent while the flow is in ValidatedState, passing that
        // state's purchaseState along; every other state or event is silently ignored.
        when (state) {
            is PurchaseFlowState.ValidatedState -> {
                when (event) {
                    is NavigationEvent.SubscriptionEvent -> {
                        val source = event.getSourceForFlow()
                        coordinator.navigateByState(source, state.purchaseState)
                    }
                    else -> return
                }
            }
            else -> return
        }
    }

    override fun onSourceChanged(source: NavigationEvent) {
        val purchaseSource = source.getSourceForFlow()
        // Tracking runs before navigation, and the second tracking argument is always null on this
        // path.
        analytics.trackSourceEvent(purchaseSource, null)
        coordinator.navigateBySource(purchaseSource)
    }

    override suspend fun handleConnectivity(skuId: String, event: NavigationEvent) {
        // With a network, only BuyPurchase is dispatched and nothing is tracked; without one, the
        // SKU is recorded against the event's source and InternetError is emitted instead of
        // buying.
        when (connectivityManager.isNetworkAvailable()) {
            true -> actionDispatcher.dispatch(PurchaseFlowAction.BuyPurchase)
            false -> {
                analytics.trackSkuPurchase(event.getSourceForFlow(), skuId)
                uiEffectDispatcher.emitEffect(NetworkError.InternetError)
            }
        }
    }
}
