/*
 * Feeds the fragment view model's UI effects to a BillingActionHandler.
 */
package promocode.purchase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalvivo.obvibex.zenviria.sections.promocode.offer.PromoCodePurchaseFragment

internal class BillingActionsObserver(
    private val fragment: PromoCodePurchaseFragment,
) {
    suspend fun observe() {
        // Suspends until the lifecycle is destroyed, cancelling collection on each stop and
        // restarting it with a new handler on each start.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.uiEffectsProvider.effects().collect(
                BillingActionHandler(fragment)
            )
        }
    }
}
