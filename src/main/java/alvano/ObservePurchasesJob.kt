/*
 * Launches the billing flow when the view model emits a StartBillingFlow action. While the
 * fragment is at least STARTED, ObserveBillingJob collects the provider's observe() flow,
 * debounced by 500 ms. BillingEventCollector passes each StartBillingFlow to the fragment's
 * billing client as a subscription purchase. Collection is cancelled on stop and restarted on the
 * next start.
 */
package alvano

import actions.Action
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.zenviria.sections.purchase.alvano.AlvaNoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import app.navigation4.PurchaseFlowAction

class ObservePurchasesJob(private val fragment: AlvaNoFragment) {
    suspend fun run(scope: CoroutineScope) {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveBillingJob(fragment).run(this)
        }
    }

    private class ObserveBillingJob(private val fragment: AlvaNoFragment) {
        suspend fun run(scope: CoroutineScope) {
            // Debounce passes an action on only after 500 ms with no newer one, so of two actions
            // sent 100 ms apart, only the second reaches the collector.
            fragment.viewModel.uiEffectsProvider.observe().debounce(POLLING_DELAY_MILLIS)
                .collect(BillingEventCollector(fragment))
        }

        private class BillingEventCollector(private val fragment: AlvaNoFragment) :
            FlowCollector<Action> {

            override suspend fun emit(effect: Action) {
                // Actions other than StartBillingFlow fall through and are ignored.
                when (effect) {
                    is PurchaseFlowAction.StartBillingFlow -> {
                        with(fragment) {
                            billingClient.launchPurchase(
                                requireActivity(),
                                effect.subscriptionId,
                                PurchaseType.SUBSCRIPTION
                            )
                        }
                    }
                }
            }
        }
    }

    private companion object {
        const val POLLING_DELAY_MILLIS = 500L
    }
}
