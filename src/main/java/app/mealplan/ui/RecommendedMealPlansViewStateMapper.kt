/*
 * Turns the global state into the recommended plans screen state. mapToViewState reads the focus
 * mode, the current plan, the plans list state and the user's limitations, then builds one of four
 * view states. Every action it attaches is an ActionFlow around a continuation that holds this
 * mapper and sends a SuggestedMealPlansAction through actionDispatcher. toItemModel converts
 * previews and drops any whose diet cannot be resolved.
 */
package app.mealplan.ui

import android.content.res.Resources
import app.redux.ActionDispatcher
import actions.ActionFlow
import app.chat.factory.GlobalState
import app.mealplan.MealPlanPreview
import app.mealplan3.MealPlanPreviewState
import app.mealplan3.MealPlanState2
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.workoutme.R
import profilesync.LoadState
import java.net.UnknownHostException

class RecommendedMealPlansViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val resources: Resources,
) {

    /**
     * The plans list state as the screen shows it (written from the view state and the
     * continuations beside it, in the order the other meal plan mapper keeps): the meals tab has
     * no back; the current plan comes first, else the recommended one marked as such, and a
     * diabetes limitation moves the first plan of its diet to the top (marked recommended when
     * there is no current plan). Plans whose diet id is not known are not shown.
     */
    fun mapToViewState(globalState: GlobalState): RecommendedMealPlansViewState {
        // isBottomTab is true only when the focus state is loaded and its mode lists the MEALS
        // tab. While focus is not loaded, the screen counts as pushed and gets a back action.
        val fendaDexState = globalState.resolveFendaDexState()
        val isBottomTab = fendaDexState is FocusLoadState.LoadedFocusState &&
            fendaDexState.mode.tabs.any { it == BottomTabItem.MEALS }
        // This is null unless the current plan state is Loaded and every step of the chain is
        // present.
        val currentMealPlanId = (globalState.mealPlanState.currentMealPlanState as? MealPlanState2.Loaded)
            ?.currentMealPlan?.mealPlanWithDays?.id
        val backClicked = if (isBottomTab) null else ActionFlow<suspend () -> Unit>(null, BackClickedContinuation(this)::invoke)
        // For example, on the meals tab with no current plan the title is meal_plan_meals. With a
        // current plan, on the tab or not, it is the change-plan title; otherwise it is the
        // perfect-plan title.
        val screenTitle = resources.getString(
            when {
                isBottomTab && currentMealPlanId == null -> R.string.meal_plan_meals
                currentMealPlanId != null -> R.string.meal_plan_change_meal_plan_titlecased
                else -> R.string.meal_plan_your_perfect_meal_plan
            }
        )
        val loadMealPlans = ActionFlow<suspend () -> Unit>(null, LoadMealPlansContinuation(this)::invoke)
        // Idle maps to Empty, which offers the load action. A failure whose reason is
        // UnknownHostException maps to NETWORK, and any other reason maps to UNKNOWN.
        return when (val listState = globalState.mealPlanState.mealPlansListState) {
            MealPlanPreviewState.Idle -> RecommendedMealPlansViewState.Empty(loadMealPlans)
            MealPlanPreviewState.Loading -> RecommendedMealPlansViewState.Loading(isBottomTab)
            is MealPlanPreviewState.Failure -> RecommendedMealPlansViewState.Error(
                errorType = if (listState.reason is UnknownHostException) ErrorType.NETWORK else ErrorType.UNKNOWN,
                screenTitle = screenTitle,
                backClicked = backClicked,
                reloadClicked = loadMealPlans,
                isBottomTab = isBottomTab,
            )
            is MealPlanPreviewState.Loaded -> {
                val preview = listState.mealPlansPreview
                // When the current id is missing from preview.mealPlans, nothing is prepended and
                // only the other plans are listed.
                val items = if (currentMealPlanId != null) {
                    listOfNotNull(preview.mealPlans.find { it.id == currentMealPlanId }?.toItemModel(false)) +
                        preview.mealPlans.filter { it.id != currentMealPlanId }.mapNotNull { it.toItemModel(false) }
                } else {
                    listOfNotNull(preview.recommendedMealPlan?.toItemModel(true)) +
                        preview.otherMealPlans.mapNotNull { it.toItemModel(false) }
                }.toMutableList()
                val dormeVia = (globalState.userState.userPropertiesState as? LoadState.Loaded)?.user?.dormeVia ?: emptyList()
                // For example, take items [A recommended, B type 2, C type 1], both limitations
                // and no current plan. Type 1 moves C up to give [C, A, B], then type 2 moves B up
                // to give [B, C, A]. Type 2 ends on top and A keeps its flag, so several items can
                // be flagged.
                listOf(EltaLio.DIABETES_TYPE_1 to DietType.DiabetesType1, EltaLio.DIABETES_TYPE_2 to DietType.DiabetesType2)
                    .filter { it.first in dormeVia }
                    .forEach { (_, dietType) ->
                        val index = items.indexOfFirst { it.dietType == dietType }
                        if (index >= 0) {
                            items.add(0, items.removeAt(index).withRecommended(currentMealPlanId == null))
                        }
                    }
                RecommendedMealPlansViewState.Loaded(
                    screenTitle = screenTitle,
                    mealPlanItems = ArrayList(items),
                    screenViewed = ActionFlow(null, MapToViewStateContinuation(this)::invoke),
                    backClicked = backClicked,
                    mealPlanClicked = ActionFlow<suspend (String) -> Unit>(null, MealPlanClickedContinuation(this)::invoke),
                    isBottomTab = isBottomTab,
                )
            }
        }
    }

    private fun MealPlanPreview.toItemModel(isRecommended: Boolean): MealPlanPreviewItemModel? {
        // Any failure turning the diet id into an Int or a DietType yields null, and mapNotNull or
        // listOfNotNull then drops the plan. A non-numeric id, for instance, fails toInt.
        val dietType = runCatching { DietType.fromId(diet.id.toInt()) }.getOrNull() ?: return null
        return MealPlanPreviewItemModel(id, title, daysCount, calories, imageURL, isRecommended, dietType)
    }
}
