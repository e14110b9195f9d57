/*
 * Returns a list holding only the loading stub when the billing state is a validated state whose
 * purchase state has auto-renew, and an empty list otherwise, so callers can splice the result
 * straight into the Today items.
 */
package app.today.soltebex

import app.today.soltebex.TodayItemState.LoadingStub as TodaySolteBexLoadingStubValueObject
import purchase.flow.PurchaseFlowState
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew

internal class BillingStateItemProvider(
    private val billingState: PurchaseFlowState,
) : () -> List<TodaySolteBexLoadingStubValueObject> {

    override fun invoke(): List<TodaySolteBexLoadingStubValueObject> = listOfNotNull(
        billingState
            .let { it as? PurchaseFlowState.ValidatedState }
            ?.purchaseState
            ?.takeIf { it.hasAutoRenew() }
            ?.let { TodaySolteBexLoadingStubValueObject }
    )
}
