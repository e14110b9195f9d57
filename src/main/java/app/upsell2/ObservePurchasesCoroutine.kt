/*
 * Connects the upsell subscription fragment's UI effects to billing. While the fragment is at
 * least STARTED, the view model's effects are debounced and collected, and each StartBillingFlow
 * effect launches a subscription purchase through the fragment's data source.
 */
package app.upsell2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.navigation4.PurchaseFlowAction
import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.zenviria.sections.purchase.upsell.UpsellSubscriptionFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce

/**
 * Suspends until the fragment's lifecycle is destroyed, restarting collection on each return to
 * STARTED and cancelling it when the lifecycle falls below STARTED.
 */
internal suspend fun CoroutineScope.observePurchases(
    fragment: UpsellSubscriptionFragment
) = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // The 500 ms debounce passes only the last effect of a quick burst, so a rapid double tap
    // starts billing once.
    fragment.viewModel.uiEffectsProvider
        .effects()
        .debounce(500L)
        .collect { uiEffect ->
            when (uiEffect) {
                is PurchaseFlowAction.StartBillingFlow -> {
                    // Only StartBillingFlow is acted on, every other effect is dropped, and the
                    // purchase type is always SUBSCRIPTION.
                    fragment.dataSource.launchPurchase(
                        activity = fragment.requireActivity(),
                        sku = uiEffect.subscriptionId,
                        type = PurchaseType.SUBSCRIPTION
                    )
                }

                else -> {}
            }
        }
}
