/*
 * Collects billing events only while the lifecycle is at least STARTED, and hands them to
 * StateEmitter for purchase or error handling.
 */
package app.challenges4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import billing.events.BillingEvent
import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
internal suspend fun Flow<BillingEvent>.purchaseStateCollector(
    lifecycle: Lifecycle,
    onPurchase: (sku: String, type: PurchaseType) -> Unit,
    popup: PopupHostState,
    text: String,
) {
    // When events arrive less than 500 ms apart, debounce passes on only the last one; collect
    // suspends the caller until the flow ends.
    flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .debounce(500L)
        .collect(StateEmitter(onPurchase, popup, text))
}
