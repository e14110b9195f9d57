package app.purchase.trial

import app.navigation4.FromScreen
import app.navigation4.PurchaseAction
import app.paywall.flow.FlowEvent

class TrialSwitchContinuation(
    private val skuEntryProps: SkuSelection.Monthly,
    private val mapper: NewPurchaseWithTrialViewStateMapper
) : suspend (Boolean, FromScreen) -> Unit {
    /**
     * Checked selects skuItemWithTrial and unchecked selects skuItemWithoutTrial. The purchase
     * selection is dispatched first, then TrialCheckChanged with the same flag and screen.
     */
    override suspend fun invoke(isChecked: Boolean, fromScreen: FromScreen) = with(skuEntryProps) {
        mapper.actionsDispatcher.dispatch(
            PurchaseAction.PurchaseSelected(
                sku = (if (isChecked) skuItemWithTrial else skuItemWithoutTrial).skuItem.sku,
                fromScreen = fromScreen
            )
        )

        mapper.actionsDispatcher.dispatch(
            FlowEvent.TrialCheckChanged(
                fromScreen = fromScreen,
                isChecked = isChecked
            )
        )
    }

}
