package purchase.flow

import app.redux.ActionDispatcher
import redux.ReduxAction
import redux.Middleware
import app.gift.GiftActionHandler
import app.injection.ScaleConsentMembersInjector
import app.injection.IxleZaFragmentCoroutineInjector
import app.subscription.events.SubscriptionEventHandler
import app.upsell.UpsellRepository
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Holds every collaborator the purchase handlers call; each handler gets this instance as its
 * store.
 */
class PurchasesStoreMiddleware(
    val purchasesAnalyticsMiddleware: PurchaseTracker,
    val purchasesInfoMiddleware: PurchasesInfoRepository,
    val localPurchaseValuesMiddleware: LocalPurchaseValuesMiddleware,
    val localMonetizationMiddleware: LocalMonetizationMiddleware,
    val upsellMiddleware: UpsellRepository,
    val giftMiddleware: GiftActionHandler,
    val alvaNoMiddleware: AlvaNoMiddleware,
    val manageSubscriptionMiddleware: SubscriptionEventHandler,
    val actionDispatcher: ActionDispatcher,
) : Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Runs the inherited definition before the purchase-specific states are added.
        super.define(flowMibeRioBuilder)
        // Starts the first purchase-info load once the user is Loaded while billing is still
        // InitialState. This uses a custom state policy, unlike the stateWithCases registrations
        // below.
        flowMibeRioBuilder.state(
            name = "loadInitialPurchaseInfo",
            predicate = PurchasesInfoLoadPredicate(),
            policy = StatePolicy.Custom,
            action = LoadInitialPurchaseInfoTrigger(store = this)
        )
        flowMibeRioBuilder.stateWithCases(
            predicate = BillingConnectedPredicate(),
            name = "loadPurchaseInfoOnAuthorize",
            action1 = LoadPurchaseInfoOnAuthorizeTrigger(store = this),
        )
        // This predicate and the next one test user load state Initial and Loaded respectively, so
        // they match at different stages.
        flowMibeRioBuilder.stateWithCases(
            name = "loadInitialUpsellInfo",
            predicate = BillingAvailablePredicate(),
            action1 = LoadUpsellInfoTrigger(store = this)
        )
        flowMibeRioBuilder.stateWithCases(
            name = "loadLocalPurchaseValues",
            predicate = BillingUnavailablePredicate(),
            action1 = LoadLocalPurchaseValuesTrigger(store = this)
        )
        // Tracking starts only after billing reaches LoadedState and the profile is
        // upsell-eligible.
        flowMibeRioBuilder.stateWithCases(
            predicate = PurchasesInfoLoadedPredicate(),
            name = "trackPurchasesInfoWhenLoaded",
            action1 = TrackPurchasesInfoTrigger(store = this)
        )
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Every registration below shares this policy, so changing it here changes all of them.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        // Each handler casts the action to the type it is registered for, so keep the type
        // argument and the handler paired.
        sideEffectsScope.on<PurchasesAction.Load>(policy, LoadPurchasesInfoSideEffect(store = this))
        sideEffectsScope.on<PurchasesAction.ConsumeProduct>(policy, ConsumeProductSideEffect(store = this))
        sideEffectsScope.on<PurchasesAction.ConsumeAllProducts>(policy, ConsumeAllProductsSideEffect(store = this))
        sideEffectsScope.on<TrackingAction.TrackPurchaseRiskLevel>(policy, SaveLocalMonetizationSideEffect(store = this))
        sideEffectsScope.on<TrackingAction.TrackPurchasesPresence>(policy, SaveLocalPurchaseValuesSideEffect(store = this))
        sideEffectsScope.on<TrackingAction.TrackFakePurchases>(policy, TrackPurchaseSideEffect(store = this))
        sideEffectsScope.on<UpsellAction.IncreaseUpsellImpressionsCount>(policy, PurchaseEventHandler(store = this))
        sideEffectsScope.on<UpsellAction.UpsellViewed>(policy, UpsellSideEffect(store = this))
        sideEffectsScope.on<UpsellAction.CloseUpsell>(policy, CloseUpsellSideEffect(store = this))
        sideEffectsScope.on<CloseBodyFat>(policy, CloseBodyFatSideEffect(store = this))
        sideEffectsScope.on<GiftAction.CloseGift>(policy, GiftSideEffect(store = this))
        sideEffectsScope.on<AlvaNoAction>(policy, AlvaNoSideEffect(store = this))
        sideEffectsScope.on<AlvaNoAction.Dismiss>(policy, IxleZaFragmentCoroutineInjector(store = this))
        sideEffectsScope.on<PurchaseFlowAction.PurchaseFlowFinished>(policy, SaveStepHandler(store = this))
        sideEffectsScope.on<SubscriptionEvent.StartManageSubscriptionFlow>(policy, ManageSubscriptionSideEffect(store = this))
        sideEffectsScope.on<SubscriptionEvent.DowngradeSubscriptionCloseClicked>(policy, ManageSubscriptionSideEffect2(store = this))
        sideEffectsScope.on<FinishCancelClicked>(policy, FinishCancelClickedSideEffect(store = this))
        sideEffectsScope.on<SubscriptionEvent.DowngradeSubscriptionPurchaseClicked>(policy, ScaleConsentMembersInjector(store = this))
        sideEffectsScope.on<PurchaseFlowAction.PurchaseFlowFinished>(policy, PurchaseFlowFinishedSideEffect(store = this))
        // The same scope is returned after registration so callers can keep building on it.
        return sideEffectsScope
    }
}
