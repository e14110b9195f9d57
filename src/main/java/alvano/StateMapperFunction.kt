/*
 * Maps the global state to the AlvaNo view state. Only when both user properties and available
 * products are loaded does it pick the two SKUs to compare, look up their display prices and build
 * the click actions. Otherwise it returns Empty.
 */
package alvano

import actions.ActionFlow
import billing.store.AvailableProductsState
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.workoutme.R
import io.getstream.log.Priority
import user.hasBackOrKneePain
import user.hasDiabetes
import app.navigation4.BravoVikFlowState as PurchaseFlowState
import app.chat.factory.GlobalState
import profilesync.LoadState

class StateMapperFunction(private val deps: AlvaNoDeps) : (GlobalState) -> AlvaNoViewState {

    override fun invoke(state: GlobalState): AlvaNoViewState {
        val purchaseFlowState = state.purchaseFlowState.bravoVikFlowState
        val userProperties = state.userState.userPropertiesState
        val availableProductsState = state.billingConfigState.availableProductsState
        if (userProperties is LoadState.Loaded &&
            availableProductsState is AvailableProductsState.AvailableProductsLoaded
        ) {
            val user = userProperties.user
            val hasBackOrKneesPain = user.hasBackOrKneePain()
            val hasDiabetes = user.hasDiabetes()
            // The old price uses Health if either condition applies. For example, a user with
            // diabetes only gets Health here and AlvaNo.Diabetes below, while a user with both
            // conditions gets Health and AlvaNo.BackPain, because back pain is checked first.
            val oldItem = when {
                hasBackOrKneesPain || hasDiabetes -> SkuItem.Subscription.Health
                else -> SkuItem.Subscription.Standard
            }
            val newItem = when {
                hasBackOrKneesPain -> SkuItem.AlvaNo.BackPain
                hasDiabetes -> SkuItem.AlvaNo.Diabetes
                else -> SkuItem.AlvaNo.Standard
            }
            val skuEntries = availableProductsState.skuEntries
            // A SKU missing from the loaded entries gives an empty price string rather than
            // failing. The description passes 12 both as the plural quantity and as the format
            // argument. showLoader is true only while buying or validating.
            return AlvaNoViewState.Loaded(
                oldPrice = skuEntries.find { it.skuId == oldItem.id }?.displayFullPrice.orEmpty(),
                newPrice = skuEntries.find { it.skuId == newItem.id }?.displayFullPrice.orEmpty(),
                descriptionText = deps.localizationProvider.getQuantityString(
                    R.plurals.subscription_month_count_access,
                    12,
                    12
                ),
                screenViewed = ActionFlow(null, MapToViewStateScreenViewed(deps, newItem)::invoke),
                closeClicked = ActionFlow(null, MapToViewStateCloseClicked(deps)::invoke),
                purchaseClicked = ActionFlow(null, MapToViewStatePurchaseClicked(deps, newItem)::invoke),
                policyClicked = ActionFlow(null, MapToViewStatePolicyClicked(deps)::invoke),
                showLoader = purchaseFlowState is PurchaseFlowState.PurchaseInProgress.BuyingInProgress ||
                        purchaseFlowState is PurchaseFlowState.PurchaseInProgress.Validating
            )
        }
        return AlvaNoViewState.Empty
    }
}
