/*
 * Connects meal-plan UI callbacks to navigation, analytics and dispatched actions. refreshUi
 * builds a preview request from the loaded user's calories, diet type and goal, runs the
 * generating use case, filters the result for male users, and dispatches either a loaded or a
 * failed action. showError and showMessage read the current meal plan from the shared state to
 * pick which screen name analytics records. showMessage also forwards a numeric diet id to the
 * coordinator. showError and refreshUi return without doing anything unless the load state is
 * Loaded.
 */
package mealplan.middleware

import analytics.mealplan.MealPlanAnalytics
import app.analytics.mealplan.ChooseMealPlanScreenViewEvent
import app.analytics.mealplan.HomeScreenViewEvent
import app.analytics.mealplan.MealPlanInfoTapEvent
import app.di.factories9.MealPlanCoordinator
import app.di.factories9.MealPlanEvent
import app.diet.isNotTraditionalEasyOrMenopausal
import app.domain.model.TimeProvider
import logging.Logger2
import app.mealplan3.MealPlanPreviewState
import app.mealplan3.MealPlanState
import app.mealplan3.MealPlanState2
import app.mealplan3.SuggestedMealPlansAction
import app.redux.ActionDispatcher
import usecase.Result
import com.jalvivo.obvibex.reduxcore.mealplans.NoSuggestedMealPlansException
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import mealplan.handlers.MealPlanUiHandler
import mealplan.usecase.GenerateMealPlanUseCase
import mealplan.usecase.MealPlanPreviewRequest
import profilesync.LoadState

class RecommendedMealPlanMiddlewareImpl(
    private val getSuggestedMealPlansPreviewUseCase: GenerateMealPlanUseCase,
    private val coordinator: MealPlanCoordinator,
    private val actionDispatcher: ActionDispatcher,
    private val mealPlanAnalytics: MealPlanAnalytics,
    private val timeProvider: TimeProvider,
) : MealPlanUiHandler {

    override suspend fun showLoading() {
        coordinator.navigateBack()
    }

    override suspend fun hideLoading() {
        coordinator.navigator.navController.navigateToDestination(R.id.action_open_recommended_meal_plans)
    }

    override suspend fun showError(
        isFromHomeScreen: Boolean,
        loadState: LoadState,
        mealPlanState: MealPlanState,
    ) {
        // Nothing is tracked while the user is not yet loaded.
        val user = (loadState as? LoadState.Loaded)?.user ?: return
        val daysSinceCreation = user.daysSinceCreation(timeProvider)
        // Null when no current plan is loaded or any link in the chain is null.
        val currentMealPlanId = (mealPlanState.currentMealPlanState as? MealPlanState2.Loaded)
            ?.currentMealPlan?.mealPlanWithDays?.id
        with(mealPlanAnalytics.analyticsController) {
            // Example: opened from home with a null or empty current plan id records the
            // home-screen view event with four blank fields. Any other combination records the
            // plain choose-screen view event with only the day count.
            if (isFromHomeScreen && currentMealPlanId.isNullOrEmpty()) {
                track(event = HomeScreenViewEvent(
                    "choose_your_meal_plan_home_screen",
                    daysSinceCreation.toString(),
                    "",
                    "",
                    "",
                    "",
                ))
            } else {
                track(event = ChooseMealPlanScreenViewEvent(daysSinceCreation.toString()))
            }
        }
    }

    override suspend fun refreshUi(state: LoadState) {
        val user = (state as? LoadState.Loaded)?.user ?: return
        val request = MealPlanPreviewRequest(
            targetDailyCalories = user.calculateDailyCalories(),
            currentDietType = user.dietTypeId,
            goal = user.mainGoal,
        )
        when (val result = getSuggestedMealPlansPreviewUseCase.invoke(request)) {
            is Result.Success -> {
                val uncheckedPreview = result.value
                // For male users, keep only meal plans whose diet passes the check.
                val correctPreview = if (user.gender == Gender.MALE) {
                    // A plan is kept only if its diet id parses as an Int and passes the check. A
                    // non-numeric diet id drops the plan, and a dropped recommended plan becomes
                    // null.
                    uncheckedPreview.copy(
                        recommendedMealPlan = uncheckedPreview.recommendedMealPlan?.takeIf { plan ->
                            plan.diet.id.toIntOrNull()?.let { isNotTraditionalEasyOrMenopausal(it) } == true
                        },
                        otherMealPlans = uncheckedPreview.otherMealPlans.filter { plan ->
                            plan.diet.id.toIntOrNull()?.let { isNotTraditionalEasyOrMenopausal(it) } == true
                        },
                    )
                } else {
                    uncheckedPreview
                }
                // An empty result after filtering is reported as a loading failure rather than
                // dispatched as an empty loaded preview. The return skips the loaded dispatch.
                if (correctPreview.recommendedMealPlan == null && correctPreview.otherMealPlans.isEmpty()) {
                    Logger2.d(NoSuggestedMealPlansException)
                    actionDispatcher(SuggestedMealPlansAction.SuggestedMealPlansLoadingFailed(
                        NoSuggestedMealPlansException))
                    return
                }
                actionDispatcher(SuggestedMealPlansAction.SuggestedMealPlansLoaded(correctPreview))
            }
            is Result.Failure -> {
                // The use case's own error is passed through unchanged.
                actionDispatcher(SuggestedMealPlansAction.SuggestedMealPlansLoadingFailed(result.error))
            }
        }
    }

    override suspend fun showMessage(
        mealPlanId: String,
        mealPlanState: MealPlanState,
        isFromHomeScreen: Boolean,
    ) {
        val mealPlansState = mealPlanState.mealPlansListState
        // Taps are ignored until the preview list is loaded and contains the tapped plan id.
        if (mealPlansState !is MealPlanPreviewState.Loaded) return
        val mealPlansList = mealPlansState.mealPlansPreview?.mealPlans ?: return
        val currentMealPlanId = (mealPlanState.currentMealPlanState as? MealPlanState2.Loaded)
            ?.currentMealPlan?.mealPlanWithDays?.id
        val mealPlan = mealPlansList.find { it.id == mealPlanId } ?: return
        // Here only a null current id selects the home-screen name. An empty id gives the plain
        // name, unlike the null-or-empty test in showError.
        val screenName = if (isFromHomeScreen && currentMealPlanId == null) {
            "choose_your_meal_plan_home_screen"
        } else {
            "choose_your_meal_plan"
        }
        val diet = mealPlan.diet.id
        // Null for a non-numeric diet id. The null is still passed to dietStatusOrDefault, but
        // then no selection event is sent to the coordinator.
        val dietVersion = diet.toIntOrNull()
        mealPlanAnalytics.analyticsController.track(
            event = MealPlanInfoTapEvent(
                screenName = screenName,
                mealPlanId = mealPlan.id,
                mealPlanName = MealPlanAnalytics.dietStatusOrDefault(mealPlan.title, dietVersion),
            )
        )
        if (dietVersion != null) {
            coordinator.handleEvent(
                MealPlanEvent.MealPlanSelected(diet = dietVersion)
            )
        }
    }
}
