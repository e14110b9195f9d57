package app.dashboard

import app.navigation4.NavigationEvent
import app.navigation4.PurchaseFlowAction
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem

/**
 * The downgrade screen's screen-viewed callback (written from its caller, the downgrade kind of
 * ViewStateMapperLambda): selects the offered plan first, then reports the view, as
 * mapToViewState's onScreenViewed does.
 */
class MapToViewStateFunction(
    private val holder: DowngradeViewStateContext,
    private val sku: SkuItem.Subscription,
    private val source: NavigationEvent.DowngradeSubscription,
) : suspend () -> Unit {
    override suspend fun invoke() {
        holder.actionDispatcher.dispatch(PurchaseFlowAction.PurchaseSelected(sku.skuId, source))
        holder.actionDispatcher.dispatch(PurchaseFlowAction.Viewed(source))
    }
}
