package app.upsell2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.navigation4.PurchaseFlowAction
import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.zenviria.sections.purchase.upsell.UpsellSubscriptionFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce

/**
 * Collects only while the fragment is STARTED, restarting on each start, and suspends until its
 * lifecycle is destroyed.
 */
internal suspend fun CoroutineScope.observePurchases(
    fragment: UpsellSubscriptionFragment
) = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    fragment.viewModel.uiEffects
        .observe()
        .debounce(500L)
        .collect { uiEffect ->
            when (uiEffect) {
                is PurchaseFlowAction.StartBillingFlow -> {
                    fragment.billingClient.launchPurchase(
                        activity = fragment.requireActivity(),
                        id = uiEffect.subscriptionId,
                        type = PurchaseType.SUBSCRIPTION
                    )
                }

                else -> {}
            }
        }
}
