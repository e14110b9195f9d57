/*
 * Turns each billing event into a UI reaction. A start-billing event calls onPurchase with its sku
 * as an in-app purchase, and a confirmation event raises isVisible. The two error events each
 * launch a coroutine in scope that shows a popup, so emit returns without waiting on it.
 */
package challenge.preview

import androidx.compose.runtime.MutableState
import billing.events.BillingEvent
import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class PurchaseEventCollector(
    private val onPurchase: (String, PurchaseType) -> Unit,
    private val scope: CoroutineScope,
    private val popupState: PopupHostState,
    private val title: String,
    private val isVisible: MutableState<Boolean>,
    private val isPending: MutableState<Boolean>
) : FlowCollector<BillingEvent> {
    override suspend fun emit(value: BillingEvent) {
        when (value) {
            is BillingEvent.StartBillingFlow -> onPurchase(value.sku, PurchaseType.IAP)
            BillingEvent.ShowBillingError ->
                scope.launch {
                    challenge.preview.ClosePopupEffect(popupState, title).invoke(this)
                }
            // The flag is only set here; other paths clear it.
            BillingEvent.ShowChallengeStartConfirmationDialog -> isVisible.value = true
            is BillingEvent.ShowChallengeStartError ->
                scope.launch {
                    // The pending flag is cleared before the snackbar with the title is shown, not
                    // isVisible.
                    PopupCloseCoroutine(
                        popupState = popupState,
                        title = title,
                        isVisible = isPending
                    )
                 }
        }
    }
}
