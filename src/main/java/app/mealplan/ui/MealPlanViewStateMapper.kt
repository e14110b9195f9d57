/*
 * Turns the global state into the meal plan picker's view state, one result per state value.
 * invoke first works out a few shared facts from the current meal plan, the loaded user and the
 * focus state. It then branches on the preview state: Idle, Loading, Failure or Loaded. In the
 * Loaded branch it builds preview items with mapMealPlanPreview, which uses parseDiet to drop
 * plans whose type id does not parse, and then moves diabetes plans to the front.
 */
package app.mealplan.ui

import android.content.res.Resources
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.workoutme.R
import app.mealplan3.MealPlanPreviewState
import mealplan.MealPlanState
import app.mealplan.MealPlanPreview
import app.chat.factory.GlobalState
import profilesync.LoadState
import java.net.UnknownHostException

internal class MealPlanViewStateMapper(private val resources: Resources) :
    (GlobalState) -> RecommendedMealPlansViewState {

    /**
     * Title, tooltip and isMealsInFocus are computed once up front and shared by the Error and
     * Loaded branches.
     */
    override fun invoke(globalState: GlobalState): RecommendedMealPlansViewState {
        val currentMealPlan = globalState.mealPlanState.currentMealPlan
        // Null unless the meal plan state is loaded, so a null id below means the user has no
        // current plan.
        val currentMealPlanId = (currentMealPlan as? MealPlanState.LoadedState)
            ?.currentMealPlan
            ?.mealPlanWithDays
            ?.id
        val user = (globalState.userState.value as? LoadState.Loaded)?.user
        val fendaDexState = globalState.resolveFendaDexState()
        // True only when focus has loaded and its mode lists the MEALS tab, so it is false while
        // focus is still loading.
        val isMealsInFocus = fendaDexState is FocusLoadState.LoadedFocusState &&
                fendaDexState.mode.items.any { it == BottomTabItem.MEALS }
        // Meals are in focus but no current plan id was found; this hides the tooltip and picks
        // the plain meals title.
        val isLoadPlanError = isMealsInFocus && currentMealPlanId == null

        val errorTooltip = if (isLoadPlanError) {
            null
        } else {
            resources.plansHubTooltip()
        }

        // The load error case is checked before a known plan. Example: meals in focus with no plan
        // id gives meal_plan_meals; with a plan id it gives meal_plan_change_meal_plan_titlecased;
        // otherwise it gives meal_plan_your_perfect_meal_plan.
        val titleRes = when {
            isLoadPlanError -> R.string.meal_plan_meals
            currentMealPlanId != null -> R.string.meal_plan_change_meal_plan_titlecased
            else -> R.string.meal_plan_your_perfect_meal_plan
        }
        val onboardingTitle = resources.getString(titleRes)

        return when (val mealPlanState = globalState.mealPlanState.mealPlanPreviewState) {
            MealPlanPreviewState.Idle -> {
                RecommendedMealPlansViewState.Empty(
                    onBrowseClick = RecommendedMealPlansViewState.Empty.loadMealPlans(),
                )
            }
            MealPlanPreviewState.Loading -> {
                RecommendedMealPlansViewState.Loading(isMealsInFocus = isMealsInFocus)
            }
            is MealPlanPreviewState.Failure -> {
                // Only an UnknownHostException counts as a network error; any other failure reason
                // maps to UNKNOWN.
                val errorType = if (mealPlanState.reason is UnknownHostException) {
                    ErrorType.NETWORK
                } else {
                    ErrorType.UNKNOWN
                }
                RecommendedMealPlansViewState.Error(
                    errorType = errorType,
                    title = onboardingTitle,
                    tooltip = errorTooltip,
                    onGetStartedClick = RecommendedMealPlansViewState.Error.loadMealPlans(),
                    isMealsInFocus = isMealsInFocus,
                )
            }
            is MealPlanPreviewState.Loaded -> {
                // When any of the user's dormeVia entries has diabetes, the recommended plan is
                // shown unselected.
                val isBigMealPlanOnboarding = user?.dormeVia?.any { it.hasDiabetes } == true
                val mealPlanPreviewItems: MutableList<MealPlanPreviewItemModel?> = arrayListOf()
                // With a current plan, that plan goes first and the rest follow in list order,
                // none selected, and the recommended and other lists are not used. The first entry
                // is null if the id is absent from the list or its type fails to parse;
                // filterNotNull then drops it.
                if (currentMealPlanId != null) {
                    mealPlanPreviewItems.add(
                        mealPlanState.mealPlansPreview.mealPlans
                            .find { it.id == currentMealPlanId }
                            ?.mapMealPlanPreview(isSelected = false)
                    )
                    mealPlanPreviewItems.addAll(
                        mealPlanState.mealPlansPreview.mealPlans
                            .filter { it.id != currentMealPlanId }
                            .map { it.mapMealPlanPreview(isSelected = false) }
                    )
                } else {
                    mealPlanPreviewItems.add(
                        mealPlanState.mealPlansPreview.recommendedMealPlan?.mapMealPlanPreview(
                            isSelected = !isBigMealPlanOnboarding
                        )
                    )
                    mealPlanPreviewItems.addAll(
                        mealPlanState.mealPlansPreview.otherMealPlans.map { it.mapMealPlanPreview() }
                    )
                }

                // put a relevant meal plan with a Recommended tag
                val items = mealPlanPreviewItems.filterNotNull().toMutableList()
                val dormeVia = user?.dormeVia ?: emptyList()
                // Only the first matching item is moved to index 0, and it is tagged as
                // recommended only when the user has no current plan.
                if (EltaLio.DIABETES_TYPE_1 in dormeVia) {
                    val type1Index =
                        items.indexOfFirst { it.dietType == DietType.DiabetesType1 }
                    if (type1Index >= 0) {
                        items.add(
                            0,
                            items.removeAt(type1Index)
                                .withRecommended(isRecommended = currentMealPlanId == null)
                        )
                    }
                }
                // Runs after the type 1 block, so a user with both types ends up with the type 2
                // plan first and the type 1 plan second.
                if (EltaLio.DIABETES_TYPE_2 in dormeVia) {
                    val type2Index =
                        items.indexOfFirst { it.dietType == DietType.DiabetesType2 }
                    if (type2Index >= 0) {
                        items.add(
                            0,
                            items.removeAt(type2Index).withRecommended(isRecommended = currentMealPlanId == null)
                        )
                    }
                }

                RecommendedMealPlansViewState.Loaded(
                    title = onboardingTitle,
                    mealPlans = items,
                    onMealPlanClicked = RecommendedMealPlansViewState.Loaded.mealPlanClicked(),
                    tooltip = errorTooltip,
                    onTooltipClicked = RecommendedMealPlansViewState.Loaded.mapToViewState(),
                    isMealsInFocus = isMealsInFocus,
                )
            }
        }
    }

    private fun MealPlanPreview.mapMealPlanPreview(
        isSelected: Boolean = false,
    ): MealPlanPreviewItemModel? {
        // A diet type that cannot be resolved drops the whole preview, so it never reaches the
        // list.
        val type = parseDiet(mealPlanType.id) ?: return null
        return MealPlanPreviewItemModel(
            id = id,
            name = name,
            calories = calories,
            daysCount = daysCount,
            imageUrl = imageUrl,
            isSelected = isSelected,
            dietType = type,
        )
    }

    /**
     * Any exception thrown by toInt on a non-numeric id, or by fromId, becomes null.
     */
    private fun parseDiet(raw: String): DietType? =
        runCatching { DietType.fromId(raw.toInt()) }.getOrNull()
}
