/*
 * Collects the view model's UI effects while the fragment is at least started. Each
 * StartBillingFlow effect becomes a subscription purchase launch, and every other effect is
 * ignored.
 */
package app.purchase.trial

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.zenviria.sections.purchase.trialswitch.NewPurchaseWithTrialFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import app.navigation4.PurchaseFlowAction as PurchaseEffect
import redux.UiEffect as PurchaseUiEffect

class ObservePurchasesCoroutine(private val fragment: NewPurchaseWithTrialFragment) : FlowCollector<PurchaseUiEffect> {

    suspend fun observePurchases() {
        // Collection stops below STARTED and restarts on return; debounce forwards an effect only
        // after 500 ms without a newer one, so a quick burst delivers just its last.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.uiEffectsProvider.effects().debounce(500L)
                .collect(this@ObservePurchasesCoroutine)
        }
    }

    override suspend fun emit(value: PurchaseUiEffect) {
        when (value) {
            is PurchaseEffect.StartBillingFlow -> {
                // requireActivity throws if the fragment is detached when the effect arrives.
                val billingClient = fragment.dataSource
                billingClient.launchPurchase(fragment.requireActivity(), value.subscriptionId, PurchaseType.SUBSCRIPTION)
            }
        }
    }
}
