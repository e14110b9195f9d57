/*
 * Folds each plan action into the whole MealPlanState and returns the result. Suggested-plan
 * events, plan status actions, dish details actions and liked-dish events each go to an injected
 * sub-reducer with only their slice, and the returned value replaces that slice in a copy. List
 * loading, chosen diet, access level and tab are set directly, clearing resets state, and actions
 * with no effect here return the previous state unchanged.
 */
package app.mealplan.reducer

import app.mealplan3.ClearCurrentMealPlanData
import app.mealplan3.DietOnboardingAction
import app.mealplan3.DishDetailsAction
import app.mealplan3.DishDetailsEvent
import app.mealplan3.LaunchMealPlanFlow
import app.mealplan3.LikedDishEvent
import app.mealplan3.MealPlanAccessUpdated
import app.mealplan3.MealPlanAction
import app.mealplan3.MealPlanEvent
import app.mealplan3.MealPlanLoadState
import app.mealplan3.MealPlanPreviewState
import app.mealplan3.MealPlanState
import app.mealplan3.MealPlanState2
import app.mealplan3.MealPlanTabChanged
import app.mealplan3.PlanAction
import app.mealplan3.PreviewAction
import app.mealplan3.ResetMealPlanTab
import app.mealplan3.StoriesAction
import app.mealplan3.SuggestedMealPlansAction
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab

/**
 * Because it implements the function type, an instance is called directly as reducer(state,
 * action).
 */
internal class MealPlanStateReducer(
    private val suggestedMealPlanReducer: SuggestedMealPlanReducer,
    private val currentMealPlanReducer: MealPlanStatusReducer,
    private val dishDetailsReducer: DishDetailsReducer,
    private val likedDishesReducer: LikedDishesReducer,
) : (MealPlanState, PlanAction) -> MealPlanState {

    override fun invoke(lastState: MealPlanState, action: PlanAction): MealPlanState {
        // Branches are checked top to bottom, so an action whose type passes an earlier is check
        // is handled there and never reaches a later branch.
        return when (action) {
            is LaunchMealPlanFlow -> {
                // Launching only marks the current plan status as loading; all other fields keep
                // their values.
                lastState.copy(currentMealPlanState = MealPlanState2.LoadingState)
            }
            is MealPlanEvent -> {
                // A deep link brings its own diet id; any other event keeps the chosen one
                val chosenDietId = if (action is MealPlanEvent.LoadSuggestedMealPlanAfterDeepLink) {
                    action.dietTypeId
                } else {
                    lastState.chosenDietId
                }
                val updatedMealPlanDetailsState = suggestedMealPlanReducer(
                    lastState = lastState.mealPlanDetailsState,
                    action = action
                )
                // For example, LoadSuggestedMealPlanAfterDeepLink with dietTypeId 7 leaves the
                // details slice in Loading and sets chosenDietId to 7, replacing any earlier
                // choice.
                lastState.copy(
                    mealPlanDetailsState = updatedMealPlanDetailsState,
                    chosenDietId = chosenDietId,
                )
            }
            is MealPlanAction -> {
                val updatedCurrentMealPlanState = currentMealPlanReducer(
                    lastState = lastState.currentMealPlanState,
                    action = action,
                )
                // Only the status slice changes; the dish details and liked dishes branches below
                // follow the same slice-and-copy pattern.
                lastState.copy(currentMealPlanState = updatedCurrentMealPlanState)
            }
            is DishDetailsAction -> {
                val updatedDishDetailsState = dishDetailsReducer(
                    state = lastState.dishDetailsState,
                    action = action,
                )
                lastState.copy(dishDetailsState = updatedDishDetailsState)
            }
            is LikedDishEvent -> {
                val updatedLikeDishesState = likedDishesReducer(
                    state = lastState.likedDishesState,
                    action = action,
                )
                lastState.copy(likedDishesState = updatedLikeDishesState)
            }
            is PlanAction.MealPlanAction.ClearMealPlan -> {
                // Builds a new MealPlanState from constructor defaults, so everything is reset
                // except the access level carried over from the last state.
                MealPlanState(mealPlanAccessLevel = lastState.mealPlanAccessLevel)
            }
            is ClearCurrentMealPlanData -> {
                // Unlike ClearMealPlan, this keeps access level, tab, dish details and liked
                // dishes, and sets plan status, list, details and chosen diet to loading, idle,
                // initial and null.
                lastState.copy(
                    currentMealPlanState = MealPlanState2.LoadingState,
                    mealPlansListState = MealPlanPreviewState.Idle,
                    mealPlanDetailsState = MealPlanLoadState.Initial,
                    chosenDietId = null,
                )
            }
            is SuggestedMealPlansAction -> {
                // Only the list-loading phases, a picked diet and reopening recommended plans
                // change state; other suggested-plans actions return the last state.
                when (action) {
                    is SuggestedMealPlansAction.LoadSuggestedMealPlans -> {
                        lastState.copy(mealPlansListState = MealPlanPreviewState.Loading)
                    }
                    is SuggestedMealPlansAction.SuggestedMealPlansLoaded -> {
                        lastState.copy(
                            mealPlansListState = MealPlanPreviewState.Loaded(action.mealPlansPreview)
                        )
                    }
                    is SuggestedMealPlansAction.SuggestedMealPlansLoadingFailed -> {
                        lastState.copy(
                            mealPlansListState = MealPlanPreviewState.Failure(reason = action.error)
                        )
                    }
                    is SuggestedMealPlansAction.NewDietPicked -> {
                        // A picked diet changes only chosenDietId; the list and details stay as
                        // they are.
                        lastState.copy(chosenDietId = action.pickedDietId)
                    }
                    is SuggestedMealPlansAction.OpenRecommendedMealPlans -> {
                        lastState.copy(mealPlansListState = MealPlanPreviewState.Idle)
                    }
                    else -> lastState
                }
            }
            is MealPlanAccessUpdated -> {
                lastState.copy(mealPlanAccessLevel = action.accessLevel)
            }
            is MealPlanTabChanged -> {
                lastState.copy(currentMealPlanTab = action.currentTab)
            }
            is ResetMealPlanTab -> {
                // Resetting always returns to the MEAL_PLAN tab, whatever MealPlanTabChanged set
                // before.
                lastState.copy(currentMealPlanTab = MealPlanTab.MEAL_PLAN)
            }
            // These actions, like the onboarding and stories branches below, leave this state
            // untouched and return the same instance.
            DishDetailsEvent.BackClicked,
            is PreviewAction.LoadPreviewDetails, is DishDetailsEvent.DishClicked,
            DishDetailsEvent.MealPlanInfoClicked,
            is PlanAction.MealPlanAction.CompleteCurrentMealPlan -> {
                lastState
            }
            is DietOnboardingAction -> {
                lastState
            }
            is StoriesAction -> lastState
            else -> lastState
        }
    }
}
