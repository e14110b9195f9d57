/*
 * Handles the actions on a finished meal plan: choosing a new plan, repeating the current one, and
 * leaving the screen. Choosing a new plan tracks the tap and opens the diet picker. Repeating
 * returns early when there is no current plan or no loaded user. Otherwise it upsells users with
 * limited access, activates through the coordinator when consents allow and repeatAnyway is false,
 * and in any other case restarts the plan from today, loads its groceries and publishes both.
 * Leaving the screen only reloads the suggested plans.
 */
package mealplan.middleware

import analytics.mealplan.MealPlanAnalytics
import app.analytics.mealplan.ChooseNewPlanTapEvent
import app.analytics.mealplan.RepeatPlanTapEvent
import app.di.factories9.MealPlanCoordinator
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.mealplan.CurrentMealPlan
import app.mealplan.GetMealPlanGroceriesRequest
import app.mealplan.finish.FinishMealPlanErrorSnackbar
import app.mealplan3.MealPlanAction
import app.mealplan3.MealPlanState
import app.mealplan3.SuggestedMealPlansAction
import app.mealplan3.isLimitedAccess
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.isMealsSelected
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource
import app.diet.providers.RemoteConsentProvider
import app.redux.ActionDispatcher
import mealplan.usecase.GetMealPlanDaysUseCase
import mealplan.usecase.SetCurrentMealPlanRequest
import mealplan.usecase.SetCurrentMealPlanUseCase
import mealplan.handlers.FendaDexHandler
import profilesync.LoadState
import usecase.Result

/**
 * Exposes the three FendaDexHandler entry points.
 */
internal class FinishMealPlanMiddlewareImpl(
    private val coordinator: MealPlanCoordinator,
    private val setCurrentMealPlanUseCase: SetCurrentMealPlanUseCase,
    private val timeProvider: TimeProvider,
    private val analytics: MealPlanAnalytics,
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val getMealPlanGroceriesListUseCase: GetMealPlanDaysUseCase,
    private val remoteConsentProvider: RemoteConsentProvider
) : FendaDexHandler {
    override suspend fun focusFeature(
        fendaDex: FocusLoadState,
        currentMealPlan: CurrentMealPlan,
        daysLeft: Int?
    ) {
        // The screen name depends on whether meals are selected in the focus state.
        analytics.analyticsController.track(
            ChooseNewPlanTapEvent(
                screenName = if (fendaDex.isMealsSelected) "finished_plan_home_screen" else "finished_plan",
                mealPlanId = currentMealPlan.mealPlanWithDays.id,
                mealPlanName = MealPlanAnalytics.dietStatusOrDefault(currentMealPlan.mealPlanWithDays.name, daysLeft)
            )
        )
        actionDispatcher.dispatch(MealPlanAction.OpenDietPicker)
    }

    override suspend fun handleFendaDex(
        state: MealPlanState,
        fendaDex: FocusLoadState,
        userState: LoadState,
        consents: ConsentsState,
        repeatAnyway: Boolean
    ) {
        // With no current plan, the method returns without tracking or dispatching anything.
        val currentMealPlan = state.currentMealPlanState.currentMealPlan ?: return
        val currentTime = timeProvider.getLocalDate()
        val mealPlanContents = currentMealPlan.mealPlanWithDays
        // The request keeps the plan's id but uses today's date, so a repeated plan starts again
        // from the current day.
        val request = SetCurrentMealPlanRequest(
            id = mealPlanContents.id,
            date = currentTime
        )
        // A user who is not loaded stops the flow here, before any tracking.
        val user = (userState as? LoadState.Loaded)?.user ?: return
        val dietType = user.dietTypeId.run(DietType::fromId)

        // The tap is tracked before the access check, so it is recorded even when only the
        // purchase screen follows.
        analytics.analyticsController.track(
            RepeatPlanTapEvent(
                screenName = if (fendaDex.isMealsSelected) "finished_plan_home_screen" else "finished_plan",
                mealPlanId = mealPlanContents.id,
                mealPlanName = MealPlanAnalytics.dietStatusOrDefault(mealPlanContents.name, user.dietTypeId)
            )
        )
        // do not call SetCurrentMealPlanUseCase if user has no access to the plan
        if (state.mealPlanAccessLevel.isLimitedAccess()) {
            coordinator.showPurchase(state.mealPlanAccessLevel, PurchaseSource.FINISHED_MEAL_PLAN_UPSELL)
            return
        }
        // repeatAnyway skips direct activation even when consents are granted. When consents are
        // missing, the code also falls through and sets the plan directly.
        if (!repeatAnyway && remoteConsentProvider.consentsGranted(dietType, consents)) {
            coordinator.activate(dietType = dietType, source = MealPlanActivationSource.REPEAT_MEAL_PLAN)
            return
        }

        // Success and Failure are the two outcomes handled.
        when (val mealPlanResult = setCurrentMealPlanUseCase(request)) {
            is Result.Success -> {
                val mealPlan = mealPlanResult.value
                // Groceries are requested for the returned plan's calories, starting today, with
                // the user's diet type.
                val groceries = getMealPlanGroceriesListUseCase(
                    params = GetMealPlanGroceriesRequest(
                        startDate = currentTime,
                        calories = mealPlan.calories,
                        dietType = dietType
                    )
                )
                actionDispatcher.dispatch(
                    MealPlanAction.MealPlanLoaded(
                        currentMealPlan = mealPlan,
                        groceries = groceries
                    )
                )

                // After a successful repeat, the purchase screen is still shown with the same
                // upsell source.
                coordinator.showPurchase(state.mealPlanAccessLevel, PurchaseSource.FINISHED_MEAL_PLAN_UPSELL)
            }
            is Result.Failure -> {
                // The failure is stored in the state first; then a generic error snackbar is
                // shown.
                actionDispatcher.dispatch(MealPlanAction.RepeatCurrentMealPlanFailed(mealPlanResult.error))
                uiEffectDispatcher.emitEffect(FinishMealPlanErrorSnackbar.UnknownError)
            }
        }
    }

    override suspend fun clearFocus() {
        // Leaving the focus only reloads the suggested plans and changes nothing in the current
        // plan.
        actionDispatcher.dispatch(SuggestedMealPlansAction.LoadSuggestedMealPlans)
    }
}
