/*
 * Acts on billing events: StartBillingFlow calls onPurchase with its sku as an IAP purchase,
 * ShowBillingError shows a snackbar, and every other event is ignored.
 */
package app.challenges4

import billing.events.BillingEvent
import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.flow.FlowCollector

class StateEmitter(
    private val onPurchase: (sku: String, type: PurchaseType) -> Unit,
    private val popup: PopupHostState,
    private val text: String,
) : FlowCollector<BillingEvent> {
    override suspend fun emit(value: BillingEvent) {
        when (value) {
            is BillingEvent.StartBillingFlow -> onPurchase(value.sku, PurchaseType.IAP)
            // The snackbar shows the constructor's text with the close-fill drawable as its icon.
            BillingEvent.ShowBillingError -> popup.showSnackbar(text, R.drawable.ic_close_fill)
            else -> Unit
        }
    }
}
