/*
 * Turns UI effects from the fragment's view model into billing calls. Invoking the collector
 * subscribes to the effects flow and hands each effect to BillingActionEmitter. The emitter starts
 * a deferred subscription upgrade when it sees StartUpgradeFlow and ignores every other effect.
 */
package telneto.offer

import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.featurepremiumpack.screens.upgradeOffer.TelneToOfferFragment

import app.navigation4.PurchaseFlowAction
import redux.UiEffect
import billing.SubscriptionUpgradeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveBillingActionsCollector(private val fragment: TelneToOfferFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here until the effects flow ends or the calling coroutine is cancelled,
        // so the caller stays suspended for as long as the subscription lasts.
        fragment.viewModel.value.uiEffectsProvider.effects()
            .collect(BillingActionEmitter(fragment))
    }

    class BillingActionEmitter(private val fragment: TelneToOfferFragment) : FlowCollector<UiEffect> {
        override suspend fun emit(value: UiEffect) {
            // The when has no else branch, so any effect other than StartUpgradeFlow falls through
            // with no action.
            when (value) {
                is PurchaseFlowAction.StartUpgradeFlow -> fragment.run {
                    // The old purchase token names the subscription being replaced, and DEFERRED
                    // is passed to the billing client as the upgrade mode.
                    billingClient.upgradeSubscription(
                        activity = requireActivity(),
                        skuId = value.subscriptionId,
                        skuType = PurchaseType.SUBSCRIPTION,
                        sourceSkuToken = value.oldPurchaseToken,
                        upgradeMode = SubscriptionUpgradeMode.DEFERRED,
                    )
                }
            }
        }
    }
}
