package mealplan.preview

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.mealplan3.LoadState
import app.mealplan3.MealPlanLoadState
import com.jalvivo.workoutme.R

/**
 * The meal plan preview's view state: the plan details as they load (mealPlanState.mealPlanDetailsState),
 * with the package's actions. The action button changes the current plan when the preview shows the
 * current plan, else selects the suggested one; it is off while the plan is being activated.
 */
fun MealPlanPreviewViewStateMapper.mapToViewState(
    globalState: GlobalState,
    dietId: String,
    isCurrentMealPlan: Boolean,
): MealPlanPreviewViewState {
    val loadPreviewDetails = ActionFlow<suspend (Boolean) -> Unit>(dietId, LoadPreviewDetailsLambda(this, isCurrentMealPlan, dietId)::invoke)
    val backClicked = ActionFlow<suspend () -> Unit>(null, BackButtonActionLambda(this)::invoke)
    val details = when (val detailsState = globalState.mealPlanState.mealPlanDetailsState) {
        MealPlanLoadState.Initial -> PreviewDetailsViewState.Initial
        MealPlanLoadState.Loading -> PreviewDetailsViewState.Loading(backClicked)
        is MealPlanLoadState.Error -> PreviewDetailsViewState.Error(
            errorType = errorTypeMapper.map(detailsState.error),
            backClicked = backClicked,
            reloadClicked = loadPreviewDetails,
        )
        is MealPlanLoadState.Loaded -> PreviewDetailsViewState.Loaded(
            mealPlanDetails = detailsState.details,
            actionButtonTextResId = if (isCurrentMealPlan) R.string.meal_plan_change else R.string.meal_plan_choose,
            actionButtonClicked = ActionFlow(isCurrentMealPlan, MapLoadedLambda1(this, isCurrentMealPlan)::invoke),
            actionButtonEnabled = detailsState.activationState != LoadState.Activating,
            recommendationsLinkClicked = ActionFlow(null, MapLoadedLambda2(this)::invoke),
            topBarBackButtonClicked = backClicked,
            dishClicked = ActionFlow(isCurrentMealPlan, MapLoadedLambda3(this, isCurrentMealPlan)::invoke),
            isCurrentMealPlan = isCurrentMealPlan,
        )
    }
    return MealPlanPreviewViewState(loadPreviewDetails, details, isBottomTab = false)
}
