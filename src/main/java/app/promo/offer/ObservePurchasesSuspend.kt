/*
 * While the fragment is at least STARTED, collects the view model's UI effects, debounced, and
 * hands each one to PurchaseEmitter.
 */
package app.promo.offer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalvivo.obvibex.zenviria.sections.purchase.gift.GiftPurchaseFragment
import kotlinx.coroutines.flow.debounce

internal suspend fun ObservePurchasesSuspend(fragment: GiftPurchaseFragment) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        PurchaseCollectSuspend(fragment)
    }
}

private suspend fun PurchaseCollectSuspend(fragment: GiftPurchaseFragment) {
    // When effects arrive less than 500 ms apart, only the last of the burst reaches the emitter.
    fragment.viewModel.value.uiEffectsProvider.effects()
        .debounce(500L)
        .collect(PurchaseEmitter(fragment))
}
