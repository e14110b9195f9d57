/*
 * Handles side effects for the meal plan preview flow by turning requests into actions sent
 * through actionDispatcher, running use cases that fetch suggested plans, plan details, groceries
 * and the current plan, and sending analytics events. It also asks the coordinator to activate
 * plans, open purchase screens or navigate. activateWithAccess resolves a plan's details and hands
 * them to proceedWithActivation, which reports the details and, when asked, activates through the
 * coordinator or dispatches ActivateMealPlan, depending on remote consent. checkActivation sets
 * the current plan and then, on success, updates the user's diet, loads groceries, dispatches the
 * loaded plan and opens purchase. Most use case failures are dispatched as events rather than
 * thrown.
 */
package mealplan.middleware

import analytics.mealplan.MealPlanAnalytics
import app.analytics.mealplan.ChangeMealPlanNextTapEvent
import app.analytics.mealplan.GetMealPlanTapEvent
import app.analytics.mealplan.MealPlanPreviewScreenViewEvent
import app.analytics.mealplan.MealPlanStoriesBackTapEvent
import app.diet.providers.RemoteConsentProvider
import mealplan.consents.checkConsentGranted
import app.diet.isDiabetic
import app.diet.isMenopausal
import app.di.factories9.MealPlanCoordinator
import app.error.ErrorEffect
import app.errors.GenericErrorEffect
import app.factories3.UiEffectDispatcher
import app.domain.model.TimeProvider
import app.mealplan.GetMealPlanGroceriesRequest
import app.mealplan.MealPlanDetails
import app.mealplan3.DietTypeInput
import app.mealplan3.MealPlanAction
import app.mealplan3.MealPlanEvent
import app.mealplan3.MealPlanState2 as MealPlanItemsState
import app.mealplan3.MealPlanLoadState
import app.mealplan3.MealPlanState
import app.mealplan3.SuggestedMealPlansAction
import app.mealplan3.isLimitedAccess
import app.mealplanstate.parseDietType
import app.stories.StoriesState3
import app.redux.ActionDispatcher
import usecase.Result
import consents2.isDiabetesPersonalizationGranted
import consents2.isMenopausalPersonalizationGranted
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.isMealsSelected
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanAccessLevel
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab
import com.jalvivo.obvibex.reduxcore.mealplans.NoSuggestedMealPlansException
import com.jalvivo.obvibex.reduxcore.stories.Stories
import app.stories.StoriesState
import com.jalvivo.workoutme.R
import java.net.UnknownHostException
import mealplan.handlers.MealPlanActivationHandler
import mealplan.usecase.MealPlanPreviewRequest
import mealplan.usecase.GetMealPlanDaysUseCase
import mealplan.usecase.GetMealPlanDetailsRequest
import mealplan.usecase.GetMealPlanDetailsUseCase
import mealplan.usecase.GetMealPlanPreviewUseCase
import mealplan.usecase.SetCurrentMealPlanRequest
import mealplan.usecase.SetCurrentMealPlanUseCase
import profilesync.LoadState
import profilesync.UserAction
import user.request.UpdateUserRequest

/**
 * Keeps no mutable state of its own. Each method works from the state snapshots passed in and from
 * the injected collaborators.
 */
class MealPlanPreviewEffectHandler(
    private val getSuggestedMealPlansUseCase: GetMealPlanPreviewUseCase,
    private val getMealPlanDetailsUseCase: GetMealPlanDetailsUseCase,
    private val setCurrentMealPlanUseCase: SetCurrentMealPlanUseCase,
    private val coordinator: MealPlanCoordinator,
    private val timeProvider: TimeProvider,
    private val analytics: MealPlanAnalytics,
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val getMealPlanGroceriesListUseCase: GetMealPlanDaysUseCase,
    private val remoteConsentProvider: RemoteConsentProvider,
) : MealPlanActivationHandler {

    override suspend fun activatePlan(
        isLoadSuggestionsRequested: Boolean,
        fromDeepLink: Boolean,
        dietTypeId: String?,
    ) {
        // A load-suggestions request takes precedence, so dietTypeId and fromDeepLink are ignored
        // whenever isLoadSuggestionsRequested is true.
        val action = when {
            isLoadSuggestionsRequested -> MealPlanAction.LoadMealPlanAction.Load
            else -> {
                // parseDietType decides the kind of input. A deep link keeps its diet id, Skipped
                // becomes a load marked afterPurchase = true, and Unspecified becomes a plain load
                // with afterPurchase = false.
                when (val dietInput = parseDietType(dietTypeId, fromDeepLink)) {
                    is DietTypeInput.FromDeepLink -> MealPlanEvent.LoadSuggestedMealPlanAfterDeepLink(dietInput.dietTypeId)
                    is DietTypeInput.Skipped -> MealPlanEvent.LoadSuggestedMealPlan(afterPurchase = true)
                    DietTypeInput.Unspecified -> MealPlanEvent.LoadSuggestedMealPlan(afterPurchase = false)
                }
            }
        }

        actionDispatcher.dispatch(action)
    }

    override suspend fun activateFromSource(
        mealPlanState: MealPlanItemsState,
        userLoadState: LoadState,
    ) {
        // A diet id is found only when the user is Loaded. Any other load state gives null, and
        // the tap event is then skipped.
        val dietTypeId = (userLoadState as? LoadState.Loaded)?.user?.dietTypeId
        val currentMealPlan = mealPlanState.currentMealPlan

        // The tap event needs both a current plan and a diet id. The empty strings fill the
        // event's last two fields.
        if (currentMealPlan != null && dietTypeId != null) {
            val mealPlan = currentMealPlan.mealPlanWithDays
            analytics.analyticsController.track(
                ChangeMealPlanNextTapEvent(
                    "change_meal_plan_preview",
                    mealPlan.id,
                    MealPlanAnalytics.dietStatusOrDefault(mealPlan.name, dietTypeId),
                    "",
                    "",
                ), null
            )
        }
        // Runs whether or not the event was tracked, so the recommended plans screen opens even
        // without a user or current plan.
        actionDispatcher.dispatch(SuggestedMealPlansAction.OpenRecommendedMealPlans)
    }

    override suspend fun showPlan(pageId: Int, storiesState: StoriesState3) {
        // The cast requires the stories to be in ShowingState. Any other state throws
        // ClassCastException before anything is tracked.
        val stories = (storiesState.currentStories as StoriesState.ShowingState).stories
        // The opened stories count as a pro source only for MEAL_PLAN_ONLY_GROCERIES.
        val isProSource = stories == Stories.MEAL_PLAN_ONLY_GROCERIES
        analytics.trackStoriesOpened(pageId, isProSource)
        return Unit
    }

    override suspend fun activateWithAccess(
        planLoadState: MealPlanLoadState,
        userLoadState: LoadState,
        dietTypeOverride: Int?,
        accessLevel: MealPlanAccessLevel,
        shouldActivate: Boolean,
        focusLoadState: FocusLoadState,
        consentsState: ConsentsState,
    ) {
        // Without a loaded user this returns without dispatching anything, so no failure event is
        // produced.
        val user = (userLoadState as? LoadState.Loaded)?.user ?: return
        if (planLoadState is MealPlanLoadState.Loaded) {
            // Details that are already loaded are reused without a network call. The override wins
            // over the user's diet, so an override of 3 with a user diet of 1 passes 3.
            proceedWithActivation(
                planLoadState.details, accessLevel, shouldActivate, focusLoadState, consentsState, dietTypeOverride ?: user.dietTypeId
            )
        } else {
            val suggestedResult = getSuggestedMealPlansUseCase.invoke(
                MealPlanPreviewRequest(
                    targetDailyCalories = user.calculateDailyCalories(),
                    currentDietType = dietTypeOverride ?: user.dietTypeId,
                    goal = user.mainGoal,
                )
            )
            // Only the first suggestion is used. An empty list gives a null id.
            val mealPlanId = when (suggestedResult) {
                is Result.Success -> suggestedResult.data.firstOrNull()?.id
                is Result.Failure -> {
                    actionDispatcher.dispatch(MealPlanEvent.SuggestedMealPlanLoadingFailed(suggestedResult.error))
                    return
                }
            }
            // An empty suggestion list is reported through the same failure event as a use case
            // error, with NoSuggestedMealPlansException as the cause.
            if (mealPlanId == null) {
                actionDispatcher.dispatch(MealPlanEvent.SuggestedMealPlanLoadingFailed(NoSuggestedMealPlansException))
                return
            }
            // The details request uses the first suggested id. Its failure is dispatched, and its
            // success goes through the same path as preloaded details.
            when (val detailsResult = getMealPlanDetailsUseCase.invoke(GetMealPlanDetailsRequest(mealPlanId))) {
                is Result.Success -> proceedWithActivation(
                    detailsResult.data, accessLevel, shouldActivate, focusLoadState, consentsState, dietTypeOverride ?: user.dietTypeId
                )
                is Result.Failure -> actionDispatcher.dispatch(MealPlanEvent.SuggestedMealPlanLoadingFailed(detailsResult.error))
            }
        }
    }

    override suspend fun checkActivation(
        planLoadState: MealPlanLoadState,
        mealPlanAccessLevel: MealPlanAccessLevel,
        source: MealPlanActivationSource,
        newDietTypeId: Int?,
    ) {
        // Does nothing unless details are loaded, because the plan id comes from them.
        if (planLoadState !is MealPlanLoadState.Loaded) return
        val mealPlanId = planLoadState.details.id
        // Today's local date from timeProvider is sent with the plan id when setting the current
        // plan.
        val date = timeProvider.getLocalDate()
        when (val result = setCurrentMealPlanUseCase.invoke(SetCurrentMealPlanRequest(mealPlanId, date))) {
            is Result.Success -> {
                val currentMealPlan = result.data
                // The user's diet is updated only when a new diet id is given.
                if (newDietTypeId != null) {
                    actionDispatcher.dispatch(UserAction.UpdateUser(UpdateUserRequest(dietTypeId = newDietTypeId)))
                }
                // Groceries are fetched only for a new diet, using the new plan's start date and
                // calories. Without a new diet, or when orEmpty finds no list, the list is empty.
                val groceries = if (newDietTypeId == null) {
                    emptyList()
                } else {
                    getMealPlanGroceriesListUseCase(
                        GetMealPlanGroceriesRequest(
                            currentMealPlan.startDate,
                            currentMealPlan.calories,
                            DietType.fromId(newDietTypeId),
                        )
                    ).orEmpty()
                }
                // The plan and its groceries are dispatched first, then the success event, and the
                // purchase screen is opened last.
                actionDispatcher.dispatch(MealPlanAction.MealPlanLoaded(currentMealPlan, groceries))
                actionDispatcher.dispatch(MealPlanEvent.ActivationResult.ActivatedSuccessfully(source))
                // The purchase source follows the activation source: MEAL_PLAN_DETAILS maps to
                // MEAL_PLAN_DETAILS_UPSELL and DISH_DETAILS maps to DISH_DETAILS_UPSELL.
                coordinator.openPurchase(
                    mealPlanAccessLevel, when (source) {
                        MealPlanActivationSource.MEAL_PLAN_DETAILS -> PurchaseSource.MEAL_PLAN_DETAILS_UPSELL
                        MealPlanActivationSource.DISH_DETAILS -> PurchaseSource.DISH_DETAILS_UPSELL
                        // For REPEAT_MEAL_PLAN this throws IllegalAccessException to the caller
                        // after the loaded and success actions have already been dispatched.
                        MealPlanActivationSource.REPEAT_MEAL_PLAN -> throw IllegalAccessException(
                            "We can not access activation from repeat meal plan. " + "Use CurrentMealPlanAction.RepeatCurrentMealPlan"
                        )
                    }
                )
            }
            is Result.Failure -> {
                val error = result.error
                actionDispatcher.dispatch(MealPlanEvent.ActivationResult.ActivationFailed(source, error))
                // An UnknownHostException maps to the no-connection effect. Every other error
                // shows the generic error effect.
                val effect = if (error is UnknownHostException) ErrorEffect.NoInternetConnection else GenericErrorEffect
                uiEffectDispatcher.emitEffect(effect)
            }
        }
    }

    override suspend fun dismissPlan(pageId: Int) {
        // The step name comes from the zero-based pageId, while the step label is one-based, so
        // pageId 0 is sent as "1".
        analytics.analyticsController.track(
            MealPlanStoriesBackTapEvent(MealPlanAnalytics.onboardingStepName(pageId), "${pageId + 1}"), null
        )
        return Unit
    }

    /**
     * Tracks a view of the current plan on SECOND_TAB when both the plan and the diet id exist,
     * then always navigates to the favorites destination.
     */
    override suspend fun openPlanFlow(focusLoadState: FocusLoadState, mealPlanState: MealPlanState, userLoadState: LoadState) {
        val dietTypeId = (userLoadState as? LoadState.Loaded)?.user?.dietTypeId
        val mealPlan = mealPlanState.currentMealPlanState.currentMealPlan
        if (mealPlan != null && dietTypeId != null) {
            analytics.trackMealPlanViewed(
                focusLoadState.isMealsSelected,
                mealPlan,
                MealPlanTab.SECOND_TAB,
                dietTypeId,
            )
        }
        coordinator.navigationHolder.deepLinkNavigator.navigateToDestination(R.id.action_open_favorites)
        return Unit
    }

    override suspend fun updatePlanConsent(
        mealPlanState: MealPlanState,
        consentsState: ConsentsState,
        focusLoadState: FocusLoadState,
    ) {
        val selectedDietTypeId = mealPlanState.chosenDietId
        val detailsState = mealPlanState.mealPlanDetailsState
        val accessLevel = mealPlanState.mealPlanAccessLevel

        // Needs both loaded details and a chosen diet. Otherwise nothing is tracked or opened.
        if (detailsState !is MealPlanLoadState.Loaded || selectedDietTypeId == null) return

        // The chosen diet still needs a personalization consent that was not given
        if (isDiabetic(selectedDietTypeId) && !consentsState.isDiabetesPersonalizationGranted) {
            // Sets the analytics controller's caching flag to true. Only the first matching branch
            // runs, so a diet that is diabetic is not checked for menopause.
            analytics.analyticsController.caching.set(true)
        } else if (isMenopausal(selectedDietTypeId) && !consentsState.isMenopausalPersonalizationGranted) {
            analytics.analyticsController.caching.set(true)
        }

        val mealPlan = detailsState.details
        val hasProAccess = accessLevel.isLimitedAccess()
        val isProSource = focusLoadState.isMealsSelected
        val screenName = when {
            // The condition reduces to hasProAccess. For example, isProSource = true with
            // hasProAccess = false makes both parts false and gives "unlocked", and hasProAccess =
            // true gives "locked" whatever isProSource is.
            isProSource.not() && hasProAccess || (isProSource || hasProAccess) && isProSource && hasProAccess -> "meal_plan_preview_locked"
            else -> "meal_plan_preview_unlocked"
        }
        val dietStatus = MealPlanAnalytics.dietStatusOrDefault(mealPlan.title, selectedDietTypeId)
        analytics.analyticsController.track(
            GetMealPlanTapEvent(
                screenName, "", "", mealPlan.id, dietStatus
            ), null
        )
        // When hasProAccess is true, only the purchase screen opens and no activation is
        // attempted.
        if (hasProAccess) {
            coordinator.openPurchase(accessLevel, PurchaseSource.MEAL_PLAN_DETAILS_UPSELL)
        } else {
            // Runs when consent is missing and dispatches the same ActivateMealPlan event that
            // proceedWithActivation uses.
            val onConsentDenied: suspend () -> Unit = {
                actionDispatcher.dispatch(MealPlanEvent.ActivationResult.ActivateMealPlan(MealPlanActivationSource.MEAL_PLAN_DETAILS))
            }
            val dietType = DietType.fromId(selectedDietTypeId)
            // Whether consent counts as granted is decided by remoteConsentProvider for the chosen
            // diet type. Only a granted consent lets the coordinator activate directly.
            val consentIsGranted = remoteConsentProvider.checkConsentGranted(dietType, consentsState)
            if (consentIsGranted) {
                coordinator.activate(dietType, MealPlanActivationSource.MEAL_PLAN_DETAILS)
            } else {
                onConsentDenied()
            }
        }
    }

    /**
     * Shared by both branches of activateWithAccess. The diet id it receives already includes any
     * override.
     */
    suspend fun proceedWithActivation(
        mealPlan: MealPlanDetails,
        accessLevel: MealPlanAccessLevel,
        shouldActivate: Boolean,
        focusLoadState: FocusLoadState,
        consentsState: ConsentsState,
        dietTypeId: Int,
    ) {
        val hasProAccess = accessLevel.isLimitedAccess()
        val isProSource = focusLoadState.isMealsSelected
        val screenName = when {
            isProSource.not() && hasProAccess || (isProSource || hasProAccess) && isProSource && hasProAccess -> "meal_plan_preview_locked"
            else -> "meal_plan_preview_unlocked"
        }
        val mealPlanId = mealPlan.id
        val dietStatus = MealPlanAnalytics.dietStatusOrDefault(mealPlan.title, dietTypeId)

        // The screen view and the details-loaded action are sent even when shouldActivate is
        // false. Only the activation steps after the early return depend on it.
        analytics.analyticsController.track(MealPlanPreviewScreenViewEvent(screenName, mealPlanId, dietStatus), null)

        actionDispatcher.dispatch(MealPlanEvent.SuggestedMealPlanDetailsLoaded(mealPlan))
        if (shouldActivate.not()) return
        val dietType = DietType.fromId(dietTypeId)
        val consentIsGranted = remoteConsentProvider.checkConsentGranted(dietType, consentsState)
        if (consentIsGranted) {
            coordinator.activate(dietType, MealPlanActivationSource.MEAL_PLAN_DETAILS)
        } else {
            // Without consent, activation is handed off as an ActivateMealPlan event instead of a
            // coordinator call.
            actionDispatcher.dispatch(MealPlanEvent.ActivationResult.ActivateMealPlan(MealPlanActivationSource.MEAL_PLAN_DETAILS))
        }
    }
}
