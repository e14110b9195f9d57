/*
 * Wires the meal plan flow into the reducer. It takes eight delegate handlers at construction and
 * exposes each as a property. configure defines a named state whose handler passes billing and
 * user data to the launch delegate. install registers one handler per action type, plus one keyed
 * handler, and gives each handler this feature, so each delegate is reached through the feature's
 * properties. The properties are set during construction, so they hold values before configure or
 * install can be called on the instance.
 */
package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.StateHandler
import redux.Middleware
import redux.ReduxAction
import mealplan.handlers.ConsentStateHandler
import mealplan.handlers.FendaDexHandler
import mealplan.handlers.LikedDishHandler
import mealplan.handlers.MealPlanActivationHandler
import mealplan.handlers.MealPlanCoordinator
import mealplan.handlers.MealPlanNavigator
import mealplan.handlers.MealPlanStateProvider
import mealplan.handlers.MealPlanUiHandler
import purchase.flow.PurchaseFlowState as BillingState
import profilesync.LoadState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

@Suppress("LongLine")
class MealPlanFlowFeature(
    mealPlanFlowLaunchMiddleware: MealPlanCoordinator,
    mealPlanPreviewMiddleware: MealPlanActivationHandler,
    recommendedMealPlanMiddleware: MealPlanUiHandler,
    dishDetailsMiddleware: ConsentStateHandler,
    finishMealPlanMiddleware: FendaDexHandler,
    homeMealPlanMiddleware: MealPlanNavigator,
    likedDishesMiddleware: LikedDishHandler,
    debugMiddleware: MealPlanStateProvider,
) : Middleware {

    /**
     * Defines the updateMealPlanAccessLevel state: while it holds, the access-level handler hands
     * the current billing and user state to the launch delegate.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Passes CheckGlobalState and the name updateMealPlanAccessLevel to the builder, and the
        // lambda receiver, passed on below as this, is the scope the access-level handler is bound
        // to.
        flowMibeRioBuilder.defineStateWithCases(
            CheckGlobalState,
            "updateMealPlanAccessLevel"
        ) {
            // A new ProcessAccessLevelUpdate is created each time this block runs, and as an inner
            // class it reads mealPlanFlowLaunchMiddleware from this feature instance.
            StateHandlerAction(ProcessAccessLevelUpdate()).invoke(
                this
            )
        }
    }

    /**
     * Used both by ProcessAccessLevelUpdate, through handlePurchase, and by
     * MealPlanFlowLaunchSideEffect, through openDishDetails; replacing it changes both paths.
     */
    val mealPlanFlowLaunchMiddleware: MealPlanCoordinator = mealPlanFlowLaunchMiddleware

    /**
     * Shared by MealPlanPreviewSideEffect and RecommendedMealPlanSideEffect, which both call
     * activateWithAccess with different diet id and after-purchase arguments.
     */
    val mealPlanPreviewMiddleware: MealPlanActivationHandler = mealPlanPreviewMiddleware

    val recommendedMealPlanMiddleware: MealPlanUiHandler = recommendedMealPlanMiddleware

    val dishDetailsMiddleware: ConsentStateHandler = dishDetailsMiddleware

    val finishMealPlanMiddleware: FendaDexHandler = finishMealPlanMiddleware

    /**
     * Called by HomeMealPlanUpdateSideEffect through navigateToTab and by
     * HomeMealPlanRefreshSideEffect through selectTab.
     */
    val homeMealPlanMiddleware: MealPlanNavigator = homeMealPlanMiddleware

    val likedDishesMiddleware: LikedDishHandler = likedDishesMiddleware

    val debugMiddleware: MealPlanStateProvider = debugMiddleware

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // with makes sideEffectsScope the receiver, so onAction and addKeyedHandler are called on
        // it, while this@MealPlanFlowFeature still names the feature.
        with(sideEffectsScope) {
            // Every onAction call below reads this one value, so changing it changes the policy
            // for all of them, but not for the keyed handler, which takes no policy argument.
            val executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            // Each registration gets its own handler bound to this feature. Handlers keep no state
            // between actions.
            onAction<LaunchMealPlanFlow>(executionPolicy, ActivateMealPlanHandler(this@MealPlanFlowFeature))
            // The plain load passes the action's afterPurchase flag and the chosen diet id from
            // state. The deep-link load below passes the action's diet id and false, and only does
            // so once user properties are loaded.
            onAction<MealPlanEvent.LoadSuggestedMealPlan>(executionPolicy, MealPlanPreviewSideEffect(this@MealPlanFlowFeature))
            onAction<MealPlanEvent.LoadSuggestedMealPlanAfterDeepLink>(executionPolicy, RecommendedMealPlanSideEffect(this@MealPlanFlowFeature))
            onAction<MealPlanEvent.SelectSuggestedMealPlanClicked>(executionPolicy, SyncHandler(this@MealPlanFlowFeature))
            onAction<MealPlanEvent.ChangeCurrentMealPlanClicked>(executionPolicy, ConditionalStateUpdate(this@MealPlanFlowFeature))
            onAction<MealPlanEvent.ActivationResult.ActivateMealPlan>(executionPolicy, MealPlanActivationHandler(this@MealPlanFlowFeature))
            // Registered by key and name rather than by action type, and without the shared
            // execution policy used by the other registrations.
            addKeyedHandler(CalorieTrackerHistoryUpdated, "OnCalorieTrackerHistoryUpdated", MealPlanLoggedEntriesHandler(this@MealPlanFlowFeature))
            // Tab changes and meal info clicks both end in the home navigator, through
            // navigateToTab and selectTab respectively.
            onAction<MealPlanTabChanged>(executionPolicy, HomeMealPlanUpdateSideEffect(this@MealPlanFlowFeature))
            onAction<MealPlanAction.MealSupportClicked>(executionPolicy, CancelHandler(this@MealPlanFlowFeature))
            onAction<MealPlanAction.ScreenViewed>(executionPolicy, UpdateMealPlanHandler(this@MealPlanFlowFeature))
            onAction<MealPlanAction.MealInfoClicked>(executionPolicy, HomeMealPlanRefreshSideEffect(this@MealPlanFlowFeature))
            onAction<MealPlanAction.LoadCurrentMealPlan>(executionPolicy, PurchaseMealPlanHandler(this@MealPlanFlowFeature))
            onAction<MealPlanAction.LoadMealPlanAction.Load>(executionPolicy, RemoveLikedDishHandler(this@MealPlanFlowFeature))
            onAction<MealPlanAction.MealPlanLoaded>(executionPolicy, StateTransformer(this@MealPlanFlowFeature))
            onAction<MealPlanAction.FavoritesClicked>(executionPolicy, RefreshMealPlanHandler2(this@MealPlanFlowFeature))
            onAction<MealPlanAction.GroceryWeekSelected>(executionPolicy, LoadSelectedDishDetailsEffect(this@MealPlanFlowFeature))
            onAction<MealPlanAction.GroceryListShared>(executionPolicy, SaveDietTypeHandler(this@MealPlanFlowFeature))
            onAction<MealPlanAction.RepeatCurrentMealPlan>(executionPolicy, RestoreHandler(this@MealPlanFlowFeature))
            onAction<MealPlanAction.OpenDietPicker>(executionPolicy, FetchHandler(this@MealPlanFlowFeature))
            onAction<MealPlanAction.ChooseNewDietClicked>(executionPolicy, LaunchMealPlanFlowEffect(this@MealPlanFlowFeature))
            onAction<DishDetailsAction.LoadSelectedDishDetails>(executionPolicy, SelectDishHandler(this@MealPlanFlowFeature))
            onAction<DishDetailsAction.SelectCurrentMealPlanClicked>(executionPolicy, SelectCurrentMealPlanHandler(this@MealPlanFlowFeature))
            onAction<DishDetailsAction.DishDetailsDismissed>(executionPolicy, DeleteDishHandler(this@MealPlanFlowFeature))
            onAction<DishDetailsAction.NavigateBackFromDish>(executionPolicy, RefreshMealPlanHandler(this@MealPlanFlowFeature))
            onAction<DishDetailsAction.Reset>(executionPolicy, SaveCurrentMealPlanEffect(this@MealPlanFlowFeature))
            onAction<LikedDishEvent.RestoreFavorites>(executionPolicy, CopyHandler(this@MealPlanFlowFeature))
            onAction<LikedDishEvent.Like>(executionPolicy, ReplaceLikedDishHandler(this@MealPlanFlowFeature))
            onAction<LikedDishEvent.Dislike>(executionPolicy, SaveLikedDishHandler(this@MealPlanFlowFeature))
            // Dish clicks go to the launch delegate's openDishDetails, the same delegate that the
            // access-level state handler calls.
            onAction<DishDetailsEvent.DishClicked>(executionPolicy, MealPlanFlowLaunchSideEffect(this@MealPlanFlowFeature))
            onAction<DishDetailsEvent.MealPlanInfoClicked>(executionPolicy, ExpireHandler(this@MealPlanFlowFeature))
            onAction<DishDetailsEvent.BackClicked>(executionPolicy, NavigateBackEffect(this@MealPlanFlowFeature))
            onAction<PlanAction.MealPlanAction.CompleteCurrentMealPlan>(executionPolicy, RestoreFavoritesHandler(this@MealPlanFlowFeature))
            onAction<PlanAction.MealPlanAction.ClearMealPlan>(executionPolicy, LoadSuggestedMealPlanHandler(this@MealPlanFlowFeature))
            onAction<StoriesAction.ShowStories>(executionPolicy, ChosenDietHandler(this@MealPlanFlowFeature))
            onAction<StoriesAction.CloseStories>(executionPolicy, SelectMealPlanHandler(this@MealPlanFlowFeature))
            onAction<StoriesAction.FinishStories>(executionPolicy, ReloadHandler(this@MealPlanFlowFeature))
            onAction<StoriesAction.BackClicked>(executionPolicy, DeleteHandler(this@MealPlanFlowFeature))
            onAction<StoriesAction.NextClicked>(executionPolicy, RemoveHandler(this@MealPlanFlowFeature))
            onAction<PreviewAction.LoadPreviewDetails>(executionPolicy, AddHandler(this@MealPlanFlowFeature))
            onAction<SuggestedMealPlansAction.OpenRecommendedMealPlans>(executionPolicy, ResetHandler(this@MealPlanFlowFeature))
            onAction<SuggestedMealPlansAction.ScreenViewed>(executionPolicy, FocusHandler(this@MealPlanFlowFeature))
            onAction<SuggestedMealPlansAction.LoadSuggestedMealPlans>(executionPolicy, ApplyHandler(this@MealPlanFlowFeature))
            onAction<SuggestedMealPlansAction.BackClicked>(executionPolicy, ResetMealPlanHandler(this@MealPlanFlowFeature))
            onAction<SuggestedMealPlansAction.MealPlansClicked>(executionPolicy, MoveDishHandler(this@MealPlanFlowFeature))
        }
        // Returns the same scope object it received, now carrying every registration above.
        return sideEffectsScope
    }

    /**
     * Precondition: billing must be a ValidatedState and the user must be Loaded. Otherwise the unchecked
     * casts throw ClassCastException before the delegate is called.
     */
    inner class ProcessAccessLevelUpdate : StateHandler<GlobalState> {
        override suspend fun handle(globalState: GlobalState) {
            // Only the purchaseState field of the validated billing state is passed on; the rest
            // of the billing state is not used.
            val purchaseState = (globalState.billingState as BillingState.ValidatedState).purchaseState
            // The whole Loaded value is passed to the delegate, so it receives the user state
            // already narrowed to its loaded type.
            val userLoadState = globalState.userState.userPropertiesState as LoadState.Loaded

            // Goes through the outer instance's property, so it uses the launch delegate this
            // feature was constructed with.
            mealPlanFlowLaunchMiddleware.handlePurchase(purchaseState, userLoadState)
        }
    }
}
