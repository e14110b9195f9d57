/*
 * Turns global app state into the upsell view state. Loaded products are required before anything
 * is shown. The current purchase state then picks one subscription plan type, which drives both
 * the offers and the perks. User actions in the Loaded and Error states become callbacks that
 * forward to UpsellActionsHandler, and the extensions at the end decide which buy-button label is
 * shown.
 */
package app.upsell2

import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.CategoryType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPlanType
import com.jalvivo.obvibex.domainpurchasesmodel.models.activePurchases
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasActiveAiSubscription
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasActiveProduct
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasTrial
import com.jalvivo.workoutme.R
import billing.store.AvailableProductsState
import app.navigation4.BravoVikFlowState
import app.chat.factory.GlobalState
import timber.log.Timber
import app.locale.formatting.LocalizedStrings as LocalizationProvider
import upsell.offers.UpsellOffersBuilder as UpsellItemsFactory
import actions.ActionFlow as SuspendCallback
import app.navigation4.NavigationEvent
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import connectivity.ConnectionState2

internal class UpsellViewStateMapper(
    private val actionsHandler: UpsellActionsHandler,
    private val itemsFactory: UpsellItemsFactory,
    private val localizationProvider: LocalizationProvider,
) {

    fun mapToViewState(state: GlobalState): UpsellViewState {
        val purchaseState = state.billingState.purchaseState
        val upsellState = state.billingConfigState.availableProductsState
        // Until products are loaded there is nothing to price, so no content is shown. This check
        // also smart-casts upsellState so skuEntries can be read below.
        if (upsellState !is AvailableProductsState.AvailableProductsLoaded) {
            return UpsellViewState.Empty
        }
        // The first matching branch wins. A LimitedSubscription keeps its own plan type even if it
        // also has a trial. An Expired state with no active product gets WEEKS_12. A null purchase
        // state matches no branch and ends at MONTHLY.
        val planType = when {
            purchaseState is PurchaseState.Purchase.LimitedSubscription -> purchaseState.planType
            purchaseState is PurchaseState.Expired && !purchaseState.hasActiveProduct() -> SubscriptionPlanType.WEEKS_12
            purchaseState?.hasTrial() == true -> SubscriptionPlanType.WEEKS_12_WEB
            // Only the first purchase is looked up. A product id missing from SkuItem.skus, or no
            // purchases at all, falls back to MONTHLY.
            purchaseState is PurchaseState.Purchase.FullSubscription -> purchaseState.purchases.firstOrNull()?.let { fullPurchase ->
                SkuItem.skus[fullPurchase.details.productId]?.planType
            } ?: SubscriptionPlanType.MONTHLY
            purchaseState?.hasActiveAiSubscription() == true -> {
                // A state that is not a Subscription, or has no purchases, gives a null id and so
                // MONTHLY. Only the MonthlyTrial id gives MONTHLY_TRIAL.
                val productId = (purchaseState as? PurchaseState.Purchase.Subscription)
                    ?.purchases?.firstOrNull()?.details?.productId
                if (productId == SkuItem.Subscription.MonthlyTrial.id) {
                    SubscriptionPlanType.MONTHLY_TRIAL
                } else {
                    SubscriptionPlanType.MONTHLY
                }
            }
            else -> SubscriptionPlanType.MONTHLY
        }

        // A failure while building offers is logged here instead of escaping the mapper, so a
        // missing SKU produces the Error state rather than breaking the state flow.
        val upsellOffersResult = runCatching {
            itemsFactory.buildUpsellOffers(upsellState.skuEntries, planType)
        }.onFailure { error ->
            Timber.e(error, "Upsell SKU info not found")
        }
        // The Error state carries only a close callback and no offers.
        val upsellItems = upsellOffersResult.getOrNull()
            ?: return UpsellViewState.Error(
                close = SuspendCallback(null) { source: PurchaseSource ->
                    actionsHandler.onUnlockNowClicked(source)
                }
            )

        // Perks depend only on the plan type and are built only after the offers succeed.
        val perks = itemsFactory.buildPerks(planType)

        // Each Loaded callback takes its argument from the screen at call time, so the same mapped
        // state can serve any purchase source.
        return UpsellViewState.Loaded(
            viewed = SuspendCallback(null) { source: PurchaseSource ->
                actionsHandler.onScreenShown(source)
            },
            items = upsellItems,
            perks = perks,
            subscriptionPlanType = planType,
            initiallySelectedItemId = upsellItems.firstOrNull()?.id.orEmpty(),
            closeClicked = SuspendCallback(null) { source: PurchaseSource ->
                actionsHandler.onCloseClicked(source)
            },
            purchaseClicked = SuspendCallback(null) { selection: Pair<NavigationEvent, String> ->
                actionsHandler.onPurchaseClicked(selection)
            },
            policyClicked = SuspendCallback(null) { policy: PolicyType ->
                actionsHandler.onPolicyClicked(policy)
            },
            showLoader = state.purchaseFlowState.bravoVikFlowState.let { billingState ->
                billingState is BravoVikFlowState.PurchaseInProgress.Validating || billingState is BravoVikFlowState.PurchaseInProgress.BuyingInProgress
            },
            // Until connectivity is first reported, a purchase tap goes ahead.
            hasInternetConnection = state.connectionState != ConnectionState2.Available(false),
            buttonText = if (purchaseState?.canAddToTrialPlan() == true) {
                // The safe call means a null purchase state gets the plain add-to-plan label.
                localizationProvider.getString(R.string.subscription_upsell_add_to_trial_plan)
            } else {
                localizationProvider.getString(R.string.subscription_upsell_add_to_plan)
            }
        )
    }
}

// True when the user holds an auto-renewing Google trial purchase on an eligible plan.
internal fun PurchaseState.canAddToTrialPlan(): Boolean {
    // Computed once because it feeds the eligibility check below.
    val hasActiveAiSubscription = hasActiveAiSubscription()
    // Eligibility needs either a LimitedSubscription whose upsell type is MAIN, or any state with
    // an active AI subscription.
    val isEligible = (this is PurchaseState.Purchase.LimitedSubscription && isMainUpsell()) || hasActiveAiSubscription
    // any is false when there are no active purchases, so eligibility alone never enables the
    // trial label.
    return isEligible && activePurchases().any { purchase ->
        val details = purchase.details
        isTrialSku(details.productId) && details.isOrderless && details.categoryType == CategoryType.GOOGLE
    }
}

/**
 * Any upsell type other than MAIN makes a LimitedSubscription ineligible in canAddToTrialPlan.
 */
internal fun PurchaseState.Purchase.LimitedSubscription.isMainUpsell(): Boolean =
    upsellType == SkuItem.UpsellType.MAIN

// Sku ids marked as trial, excluding the explicit no-trial ones.
internal fun isTrialSku(skuId: String): Boolean =
    !skuId.contains("no_trial", ignoreCase = true) && skuId.contains("trial", ignoreCase = true)
