/*
 * Handles the trial toggle: a checked switch selects the SKU with a trial and an unchecked one the
 * SKU without, that choice is dispatched as the purchase selection, and then the new toggle state
 * is reported.
 */
package app.purchase.trial

import app.navigation4.NavigationEvent as FromScreen
import app.navigation4.PurchaseFlowAction as PurchaseAction
import app.paywall.flow.FlowEvent

class TrialSwitchContinuation(
    private val skuEntryProps: SkuSelection.Monthly,
    private val mapper: NewPurchaseWithTrialViewStateMapper
) : suspend (Boolean, FromScreen) -> Unit {
    override suspend fun invoke(isChecked: Boolean, fromScreen: FromScreen) = with(skuEntryProps) {
        mapper.actionsDispatcher.dispatch(
            PurchaseAction.PurchaseSelected(
                skuId = (if (isChecked) skuItemWithTrial else skuItemWithoutTrial).skuItem.id,
                flowSource = fromScreen
            )
        )

        // This toggle event is dispatched after the SKU selection and carries the same source
        // screen and checked flag.
        mapper.actionsDispatcher.dispatch(
            FlowEvent.TrialCheckChanged(
                flowSource = fromScreen,
                isTrialChecked = isChecked
            )
        )
    }

}
