/*
 * Starts a billing upgrade when the fragment's state holder emits an upgrade effect. The fragment
 * supplies the view lifecycle, the effect stream, the billing client and the activity, and
 * observe() suspends until the view lifecycle is destroyed.
 */
package app.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.zenviria.sections.downgrade.DowngradeSubscriptionFragment
import app.navigation4.PurchaseFlowAction
import kotlinx.coroutines.flow.debounce
import upgrade.UpgradeMode

class BillingActionsObserver(private val fragment: DowngradeSubscriptionFragment) {
    suspend fun observe() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // Runs the block each time the view reaches STARTED and cancels it when it drops below, so
        // effects are only handled while visible.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Effects are read anew on each restart; debounce passes on only an effect followed by
            // 500 ms of quiet, so a burst yields just its last one.
            val effects = fragment.stateHolder
                    .value
                    .uiEffectsProvider
                    .uiEffects().debounce(
                500L
            )
            effects.collect { effect ->
                if (effect is PurchaseFlowAction.StartUpgradeFlow) {
                    fragment.billingClient.upgradeSubscription(
                        fragment.requireActivity(),
                        effect.subscriptionId,
                        PurchaseType.SUBSCRIPTION,
                        effect.oldPurchaseToken,
                        UpgradeMode.Default
                    )
                }
            }
        }
    }
}
