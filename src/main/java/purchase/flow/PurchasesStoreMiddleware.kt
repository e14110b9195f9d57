/*
 * Connects the purchase flow to the reducer DSL. configure registers named states, where a
 * predicate over GlobalState picks when a trigger adds its handler to that state's block. install
 * maps action types to side effects on a scope. Every trigger and side effect is built with store
 * = this and reaches its collaborator, such as the tracker, repository, upsell, gift or
 * subscription handler, through this middleware's properties. As a result, the middleware is the
 * only dependency they hold.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.redux.ActionDispatcher
import redux.ReduxAction
import redux.Middleware
import app.gift.GiftAction
import app.gift.GiftActionHandler
import app.navigation4.PurchaseFlowAction
import app.subscription.events.DowngradeSubscriptionCloseClicked
import app.subscription.events.DowngradeSubscriptionPurchaseClicked
import app.subscription.events.FinishCancelClicked
import app.subscription.events.StartManageSubscriptionFlow
import app.subscription.events.SubscriptionEventHandler
import app.upsell.UpsellAction
import app.upsell.UpsellRepository
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.StartTrigger

/**
 * The constructor is internal, so instances can only be built inside the module. The same holds
 * for reading manageSubscriptionMiddleware; the other properties are public for the side effects.
 */
class PurchasesStoreMiddleware internal constructor(
    val purchasesAnalyticsMiddleware: PurchaseTracker,
    val purchasesInfoMiddleware: PurchasesInfoRepository,
    val localPurchaseValuesMiddleware: LocalPurchaseValuesMiddleware,
    val localMonetizationMiddleware: LocalMonetizationMiddleware,
    val upsellMiddleware: UpsellRepository,
    val giftMiddleware: GiftActionHandler,
    val alvaNoMiddleware: AlvaNoMiddleware,
    internal val manageSubscriptionMiddleware: SubscriptionEventHandler,
    val actionDispatcher: ActionDispatcher,
) : Middleware {

    /**
     * Adds five named states on top of the default setup. Their predicates overlap, so several
     * states can hold at once.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Keeps whatever the Middleware default configuration registers, and runs it before the
        // purchase states are added.
        super.configure(flowMibeRioBuilder)
        // Starts the first purchase-info load once the user is Loaded while billing is still
        // InitialState. This uses a custom state policy, unlike the defineStateWithCases registrations
        // below.
        flowMibeRioBuilder.defineState(
            name = "loadInitialPurchaseInfo",
            isInState = PurchasesInfoLoadPredicate(),
            includeCases = StartTrigger,
            block = LoadInitialPurchaseInfoTrigger(store = this)
        )
        // The predicate only checks isB2bState() on user properties; billing state is not
        // consulted.
        flowMibeRioBuilder.defineStateWithCases(
            isInState = BillingConnectedPredicate(),
            name = "loadPurchaseInfoOnAuthorize",
            block = LoadPurchaseInfoOnAuthorizeTrigger(store = this),
        )
        // BillingAvailablePredicate holds only while user properties are LoadState.Initial, so
        // LoadPurchasesHandler is tied to the period before the profile loads.
        flowMibeRioBuilder.defineStateWithCases(
            name = "loadInitialUpsellInfo",
            isInState = BillingAvailablePredicate(),
            block = LoadUpsellInfoTrigger(store = this)
        )
        // BillingUnavailablePredicate holds once user properties are Loaded, with no billing
        // check. For example, with the user Loaded and billing still Initial, both this state and
        // loadInitialPurchaseInfo apply.
        flowMibeRioBuilder.defineStateWithCases(
            name = "loadLocalPurchaseValues",
            isInState = BillingUnavailablePredicate(),
            block = LoadLocalPurchaseValuesTrigger(store = this)
        )
        // Tracking starts only after billing reaches ValidatedState.Loaded and the profile is
        // upsell-eligible.
        flowMibeRioBuilder.defineStateWithCases(
            isInState = PurchasesInfoLoadedPredicate(),
            name = "trackPurchasesInfoWhenLoaded",
            block = TrackPurchasesInfoTrigger(store = this)
        )
    }

    /**
     * Registers the action side effects on the given scope and returns that same scope to the
     * caller.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // One policy value is shared by every registration in this method, so changing it here
        // changes all of them.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        // Among PurchasesAction subtypes only Load, ConsumeProduct and ConsumeAllProducts get
        // handlers here. Loaded and Failed have none in this method.
        sideEffectsScope.onAction<PurchasesAction.Load>(policy, LoadPurchasesInfoSideEffect(store = this))
        sideEffectsScope.onAction<PurchasesAction.ConsumeProduct>(policy, ConsumeProductSideEffect(store = this))
        sideEffectsScope.onAction<PurchasesAction.ConsumeAllProducts>(policy, ConsumeAllProductsSideEffect(store = this))
        // TrackPurchaseRiskLevel goes to SaveLocalMonetizationSideEffect, which calls the
        // tracker's trackPurchase with the action's purchase state.
        sideEffectsScope.onAction<TrackingAction.TrackPurchaseRiskLevel>(policy, SaveLocalMonetizationSideEffect(store = this))
        // TrackPurchasesPresence goes to SaveLocalPurchaseValuesSideEffect, which calls
        // trackPurchaseRisk with hardware presence read from state.
        sideEffectsScope.onAction<TrackingAction.TrackPurchasesPresence>(policy, SaveLocalPurchaseValuesSideEffect(store = this))
        // TrackFakePurchases goes to TrackPurchaseSideEffect, which saves the action's validation
        // state through the tracker.
        sideEffectsScope.onAction<TrackingAction.TrackFakePurchases>(policy, TrackPurchaseSideEffect(store = this))
        sideEffectsScope.onAction<UpsellAction.IncreaseUpsellImpressionsCount>(policy, PurchaseEventHandler(dependencies = this))
        sideEffectsScope.onAction<UpsellAction.UpsellViewed>(policy, UpsellSideEffect(store = this))
        sideEffectsScope.onAction<UpsellAction.CloseUpsell>(policy, CloseUpsellSideEffect(store = this))
        sideEffectsScope.onAction<CloseBodyFat>(policy, CloseBodyFatSideEffect(store = this))
        sideEffectsScope.onAction<GiftAction.CloseGift>(policy, GiftSideEffect(store = this))
        // AlvaNoAction is bound to AlvaNoSideEffect here. Its Dismiss subtype also has its own
        // inline registration just below.
        sideEffectsScope.onAction<AlvaNoAction>(policy, AlvaNoSideEffect(store = this))
        // The reduce half of IxleZaFragmentCoroutineInjector (merged with a fragment injector, left
        // out), run inline.
        sideEffectsScope.onAction<AlvaNoAction.Dismiss>(policy) { action, _ -> alvaNoMiddleware.process(action.purchaseId, action.source) }
        // PurchaseFlowFinished is registered twice with the same policy: here with
        // SaveStepHandler, and again at the end with PurchaseFlowFinishedSideEffect.
        sideEffectsScope.onAction<PurchaseFlowAction.PurchaseFlowFinished>(policy, SaveStepHandler(dependencies = this))
        sideEffectsScope.onAction<StartManageSubscriptionFlow>(policy, ManageSubscriptionSideEffect(store = this))
        sideEffectsScope.onAction<DowngradeSubscriptionCloseClicked>(policy, ManageSubscriptionSideEffect2(store = this))
        sideEffectsScope.onAction<FinishCancelClicked>(policy, FinishCancelClickedSideEffect(store = this))
        // The reduce half of ScaleConsentMembersInjector (merged with a fragment injector, left out),
        // run inline.
        sideEffectsScope.onAction<DowngradeSubscriptionPurchaseClicked>(policy) { action, _ -> manageSubscriptionMiddleware.purchaseSku(action.skuId, action.source) }
        sideEffectsScope.onAction<PurchaseFlowAction.PurchaseFlowFinished>(policy, PurchaseFlowFinishedSideEffect(store = this))
        return sideEffectsScope
    }
}
