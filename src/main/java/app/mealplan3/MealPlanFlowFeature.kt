package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.FlowMibeRioBuilder
import app.miberio.dsl.InStateSideEffectsScope
import app.miberio.dsl.StateHandler
import app.miberio.middleware.LegacyMiddleware
import redux.ReduxAction
import purchase.flow.PurchaseFlowState as BillingState
import com.jalvivo.obvibex.reduxcore.user.UserPropertiesState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Wires the meal plan feature into the store: one reducer for access-level updates, plus one
 * side-effect handler per meal plan action.
 */
@Suppress("LongLine")
class MealPlanFlowFeature(
    mealPlanFlowLaunchMiddleware: MealPlanFlowDelegate,
    mealPlanPreviewMiddleware: MealPlanPreviewMiddleware,
    recommendedMealPlanMiddleware: RecommendedMealPlanMiddleware,
    dishDetailsMiddleware: DishDetailsMiddleware,
    finishMealPlanMiddleware: FinishMealPlanMiddleware,
    homeMealPlanMiddleware: HomeMealPlanMiddleware,
    likedDishesMiddleware: LikedDishesMiddleware,
    debugMiddleware: DebugMiddleware,
) : LegacyMiddleware<GlobalState> {

    /**
     * Registers a reducer for UpdateAccessLevel that hands the current billing and user state to
     * the launch delegate.
     */
    override fun registerReducers(flowMibeRioBuilder: FlowMibeRioBuilder<GlobalState>) {
        flowMibeRioBuilder.defineStateWithCases(
            CheckGlobalState,
            "updateMealPlanAccessLevel"
        ) {
            on<UpdateAccessLevel>(
                StateHandlerAction(ProcessAccessLevelUpdate())
            )
        }
    }

    /**
     * These properties are public so the handler classes, which receive only the feature, can
     * reach each middleware.
     */
    val mealPlanFlowLaunchMiddleware: MealPlanFlowDelegate = mealPlanFlowLaunchMiddleware

    val mealPlanPreviewMiddleware: MealPlanPreviewMiddleware = mealPlanPreviewMiddleware

    val recommendedMealPlanMiddleware: RecommendedMealPlanMiddleware = recommendedMealPlanMiddleware

    val dishDetailsMiddleware: DishDetailsMiddleware = dishDetailsMiddleware

    val finishMealPlanMiddleware: FinishMealPlanMiddleware = finishMealPlanMiddleware

    val homeMealPlanMiddleware: HomeMealPlanMiddleware = homeMealPlanMiddleware

    val likedDishesMiddleware: LikedDishesMiddleware = likedDishesMiddleware

    val debugMiddleware: DebugMiddleware = debugMiddleware

    override fun InStateSideEffectsScope<GlobalState, GlobalState, ReduxAction>.addSideEffects() {
        // Every registration in this block shares the CANCEL_PREVIOUS policy. A handler registered
        // outside this block does not get it.
        withOptions(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
        ) {
            // Each lambda builds a fresh handler bound to this feature. Handlers keep no state
            // between actions.
            on<LaunchMealPlanFlow> { -> ActivateMealPlanHandler(this@MealPlanFlowFeature) }
            on<LoadSuggestedMealPlan> { -> MealPlanPreviewSideEffect(this@MealPlanFlowFeature) }
            on<LoadSuggestedMealPlanAfterDeepLink> { -> RecommendedMealPlanSideEffect(this@MealPlanFlowFeature) }
            on<SelectSuggestedMealPlanClicked> { -> SyncHandler(this@MealPlanFlowFeature) }
            on<ChangeCurrentMealPlanClicked> { -> ConditionalStateUpdate(this@MealPlanFlowFeature) }
            on<ActivateMealPlan> { -> MealPlanActivationHandler(this@MealPlanFlowFeature) }
            // This is the only registration given an explicit string key. Other code may refer to
            // that key, so rename it with care.
            onKeyed<CalorieTrackerHistoryUpdated>("OnCalorieTrackerHistoryUpdated") { -> MealPlanLoggedEntriesHandler(this@MealPlanFlowFeature) }
            on<MealPlanTabChanged> { -> HomeMealPlanUpdateSideEffect(this@MealPlanFlowFeature) }
            on<MealSupportClicked> { -> CancelHandler(this@MealPlanFlowFeature) }
            on<MealPlanAction.ScreenViewed> { -> UpdateMealPlanHandler(this@MealPlanFlowFeature) }
            on<MealPlanAction.MealInfoClicked> { -> HomeMealPlanRefreshSideEffect(this@MealPlanFlowFeature) }
            on<LoadCurrentMealPlan> { -> PurchaseMealPlanHandler(this@MealPlanFlowFeature) }
            on<LoadRequested> { -> RemoveLikedDishHandler(this@MealPlanFlowFeature) }
            on<MealPlanLoaded> { -> StateTransformer(this@MealPlanFlowFeature) }
            on<FavoritesClicked> { -> RefreshMealPlanHandler2(this@MealPlanFlowFeature) }
            on<GroceryWeekSelected> { -> LoadSelectedDishDetailsEffect(this@MealPlanFlowFeature) }
            on<GroceryListShared> { -> SaveDietTypeHandler(this@MealPlanFlowFeature) }
            on<RepeatCurrentMealPlan> { -> RestoreHandler(this@MealPlanFlowFeature) }
            on<OpenDietPicker> { -> FetchHandler(this@MealPlanFlowFeature) }
            on<ChooseNewDietClicked> { -> LaunchMealPlanFlowEffect(this@MealPlanFlowFeature) }
            on<LoadSelectedDishDetails> { -> SelectDishHandler(this@MealPlanFlowFeature) }
            on<SelectCurrentMealPlanClicked> { -> SelectCurrentMealPlanHandler(this@MealPlanFlowFeature) }
            on<DishDetailsDismissed> { -> DeleteDishHandler(this@MealPlanFlowFeature) }
            on<NavigateBackFromDish> { -> RefreshMealPlanHandler(this@MealPlanFlowFeature) }
            on<Reset> { -> SaveCurrentMealPlanEffect(this@MealPlanFlowFeature) }
            on<RestoreFavorites> { -> CopyHandler(this@MealPlanFlowFeature) }
            on<Like> { -> ReplaceLikedDishHandler(this@MealPlanFlowFeature) }
            on<Dislike> { -> SaveLikedDishHandler(this@MealPlanFlowFeature) }
            on<DishClicked> { -> MealPlanFlowLaunchSideEffect(this@MealPlanFlowFeature) }
            on<MealPlanInfoClicked> { -> ExpireHandler(this@MealPlanFlowFeature) }
            on<DishDetailsEventBackClicked> { -> NavigateBackEffect(this@MealPlanFlowFeature) }
            on<CompleteCurrentMealPlan> { -> RestoreFavoritesHandler(this@MealPlanFlowFeature) }
            on<ClearMealPlan> { -> LoadSuggestedMealPlanHandler(this@MealPlanFlowFeature) }
            on<ShowStories> { -> ChosenDietHandler(this@MealPlanFlowFeature) }
            on<CloseStories> { -> SelectMealPlanHandler(this@MealPlanFlowFeature) }
            on<FinishStories> { -> ReloadHandler(this@MealPlanFlowFeature) }
            on<StoriesBackClicked> { -> DeleteHandler(this@MealPlanFlowFeature) }
            on<NextClicked> { -> RemoveHandler(this@MealPlanFlowFeature) }
            on<LoadPreviewDetails> { -> AddHandler(this@MealPlanFlowFeature) }
            on<OpenRecommendedMealPlans> { -> ResetHandler(this@MealPlanFlowFeature) }
            on<SuggestedScreenViewed> { -> FocusHandler(this@MealPlanFlowFeature) }
            on<LoadSuggestedMealPlans> { -> ApplyHandler(this@MealPlanFlowFeature) }
            on<SuggestedBackClicked> { -> ResetMealPlanHandler(this@MealPlanFlowFeature) }
            on<MealPlansClicked> { -> MoveDishHandler(this@MealPlanFlowFeature) }
        }
    }

    /**
     * Precondition: billing must be a ValidatedState and the user must be Loaded. Otherwise the unchecked
     * casts throw ClassCastException before the delegate is called.
     */
    inner class ProcessAccessLevelUpdate<InputState> : StateHandler<GlobalState> {
        override suspend fun invoke(globalState: GlobalState) {
            val purchaseState = (globalState.billingState as BillingState.ValidatedState).purchaseState
            val userLoadState = globalState.userState.userPropertiesState as UserPropertiesState.Loaded

            mealPlanFlowLaunchMiddleware.handlePurchase(purchaseState, userLoadState)
        }
    }
}
