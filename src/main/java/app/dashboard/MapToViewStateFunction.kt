/*
 * Builds the Loaded downgrade state from a product and the navigation event's price info. Each
 * user event is wrapped as a suspend action that dispatches a purchase-flow action, except the
 * policy click, which opens a URL.
 */
package app.dashboard

import app.dashboard.DowngradeSubscriptionViewState.Loaded
import actions.ActionFlow
import app.navigation4.NavigationEvent
import app.navigation4.PurchaseFlowAction
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem

suspend fun DowngradeSubscriptionViewStateMapper.mapToViewState(
    skuItem: SkuItem.Product,
    priceInfo: NavigationEvent.DowngradeSubscription,
): DowngradeSubscriptionViewState {
    // Selects the product first, then reports the view
    val onScreenViewed: suspend () -> Unit = {
        actionDispatcher.dispatch(PurchaseFlowAction.PurchaseSelected(skuItem.productId, priceInfo))
        actionDispatcher.dispatch(PurchaseFlowAction.Viewed(priceInfo))
    }

    // The loader shows if the product isn't loaded yet or a back action is in progress. For
    // example, isLoaded=true with backInProgress=false gives false, and isWeekly is true only when
    // duration is exactly "w".
    return Loaded(
        skuItemId = skuItem.productId,
        oldPrice = skuItem.currentPrice.price,
        newPrice = skuItem.originalPrice.price,
        isWeekly = skuItem.duration == "w",
        showLoader = !skuItem.isLoaded || priceInfo.backInProgress,
        downgradeClicked = ActionFlow {
            actionDispatcher.dispatch(PurchaseFlowAction.Action.DowngradeClicked)
        },
        screenViewed = ActionFlow(onScreenViewed),
        onFinishCancelling = ActionFlow {
            actionDispatcher.dispatch(PurchaseFlowAction.Action.OnFinishCanceling)
        },
        policyClicked = ActionFlow {
            // The policy type picks the URL, which is opened directly, so no action reaches the
            // dispatcher for this click.
            uriCreator.open(urlWebViewCreator.createUrl(it))
        },
        closeClicked = ActionFlow {
            actionDispatcher.dispatch(PurchaseFlowAction.Finish)
        },
    )
}
