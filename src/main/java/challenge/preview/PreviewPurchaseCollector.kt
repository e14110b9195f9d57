/*
 * Collects billing events only while the lifecycle is at least STARTED, and passes each one that
 * survives the debounce to a PurchaseEventCollector built from the arguments. The call suspends
 * until the flow completes or the calling coroutine is cancelled.
 */
package challenge.preview

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import billing.events.BillingEvent
import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

internal suspend fun PreviewPurchaseCollector(
    scope: CoroutineScope,
    flow: Flow<BillingEvent>,
    lifecycle: Lifecycle,
    onPurchase: (String, PurchaseType) -> Unit,
    popupState: PopupHostState,
    title: String,
    isVisible: MutableState<Boolean>,
    isPending: MutableState<Boolean>
) {
    // Below STARTED the upstream collection is cancelled, and it restarts on return. Debounce
    // drops any event followed by another within 500 ms, so only the last event of a burst is
    // handled.
    flow
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .debounce(500L)
        .collect(
            PurchaseEventCollector(
                onPurchase = onPurchase,
                scope = scope,
                popupState = popupState,
                title = title,
                isVisible = isVisible,
                isPending = isPending
            )
        )
}
