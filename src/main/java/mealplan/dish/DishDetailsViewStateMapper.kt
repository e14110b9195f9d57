/*
 * Turns one global state snapshot into the dish screen's view state, choosing a loading, error or
 * loaded body from the current dish details state. Clicks are wrapped as ActionFlow callbacks that
 * dispatch actions or events through the ActionDispatcher. The loaded branch builds ingredient,
 * step and nutrient props. It also derives an access mode from where the dish was opened, and, for
 * current-plan dishes, from today's date and the logged entries. Liked dishes, calorie tracker
 * logging status and meal plan details all come from the same snapshot passed to map.
 */
package mealplan.dish

import actions.ActionFlow
import app.domain.model.TimeProvider
import app.mealplan3.DishDetailsAction
import app.mealplan3.DishDetailsEvent
import app.mealplan3.DishDetailsState
import app.mealplan3.LoadState
import app.mealplan3.MealPlanDishSource
import app.mealplan3.MealPlanLoadState
import app.mealplan3.MealPlanState2
import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.mealplan.screens.dish.DishLoggingMode
import com.jalvivo.obvibex.mealplan.screens.dish.DishNutrientType
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import format.NumberFormatter
import math.MathRounder

/**
 * itemsMapper supplies the locale and is passed into the like continuation, errorTypeMapper
 * converts load errors for the error body, and timeProvider gives today's date for the logging
 * rule.
 */
internal class DishDetailsViewStateMapper(
    private val itemsMapper: DishItemsMapperParams,
    private val errorTypeMapper: NetworkErrorMapper,
    private val timeProvider: TimeProvider,
    private val actionDispatcher: ActionDispatcher,
) {

    /**
     * Builds a fresh view state, with new ActionFlow instances, on every call, so nothing is
     * cached between states.
     */
    fun map(globalState: GlobalState): DishScreenViewState {
        val dishDetailsState = globalState.mealPlanState.dishDetailsState.currentDishDetailsState
        val mealPlanState = globalState.mealPlanState
        // Counts as logging only when the calorie tracker is Loaded and reports it; any other
        // tracker state yields false.
        val isLoading = (globalState.calorieTrackerState as? CalorieTrackerState.Loaded)
            ?.loggingInProgress ?: false
        // Shared by the screen and the error state
        val loadDishDetails = ActionFlow<suspend (Boolean) -> Unit> { reloadRecipe ->
            actionDispatcher.dispatch(
                DishDetailsAction.LoadSelectedDishDetails(reloadRecipe)
            )
        }
        return DishScreenViewState(
            loadDishDetails = loadDishDetails,
            backClicked = ActionFlow { actionDispatcher.dispatch(DishDetailsAction.NavigateBackFromDish) },
            detailsViewState = when (dishDetailsState) {
                // Initial and Loading share the loading body, so the screen looks the same before
                // the first load is dispatched as during it.
                DishDetailsState.Initial,
                is DishDetailsState.Loading -> DishScreenViewState2.Loading

                is DishDetailsState.Error -> DishScreenViewState2.Error(
                    errorType = errorTypeMapper.map(dishDetailsState.error),
                    reloadClicked = loadDishDetails,
                )

                is DishDetailsState.Loaded -> {
                    // source selects the mode below. In the like continuation, isRemoving is true
                    // when the dish id is already in the liked set, and dayId is set only for
                    // FromCurrentMealPlan sources, otherwise null.
                    val source = dishDetailsState.dishDetailsMetadata
                    // One like action is shared by the details and the loaded state
                    val likeClicked = ActionFlow<suspend (Long) -> Unit>(action =
                        DishLikeContinuation(
                            isRemoving = mealPlanState.likedDishesState.likedDishes.contains(dishDetailsState.currentDishDetails.dish.id),
                            dish = dishDetailsState.currentDishDetails,
                            itemsMapper = itemsMapper,
                            dayId = (dishDetailsState.dishDetailsMetadata as? MealPlanDishSource.FromCurrentMealPlan)?.dayInfo?.dayId,
                        )
                    )
                    // Inside with, dish, tags, description, cookingSteps and nutrients are members
                    // of the current dish details. Steps are numbered from 1 (index 0 gives
                    // stepNumber 1), and the four nutrient values are each rounded with
                    // MathRounder. isFavorite uses the same liked-set check as isRemoving.
                    val details = with(dishDetailsState.currentDishDetails) {
                        // Read once per map call and reused for every metric quantity.
                        val locale = itemsMapper.localeProvider.locale
                        DishDetailsProps(
                            id = dish.id,
                            imageUrl = dish.imageUrl,
                            name = dish.name,
                            type = dish.type,
                            tags = tags.toList(),
                            cookingTimeMins = dish.cookingTime.toMinutes().toInt(),
                            description = description,
                            ingredientProps = ingredientsAndQuantities.map {
                                val ingredient = it.ingredient
                                // custom may be null. The check below treats null, an empty unit
                                // or an empty value alike as absent.
                                val customValue = it.custom
                                // Custom quantities are used only when both unit and value are present
                                if (
                                    (customValue?.unit?.isNotEmpty() == true) &&
                                    (customValue.value.isNotEmpty())
                                ) {
                                    // Custom unit and value pass through as the stored strings,
                                    // without rounding or locale formatting.
                                    DishIngredientProps(
                                        name = ingredient.name,
                                        unit = customValue.unit,
                                        value = customValue.value,
                                    )
                                } else {
                                    // Fallback case: for example, a custom unit "cup" with an
                                    // empty value ends up here. The metric value is rounded, then
                                    // formatted for the locale next to the metric unit.
                                    val metricalValue = it.metrical
                                    DishIngredientProps(
                                        name = ingredient.name,
                                        unit = metricalValue.unit,
                                        value = NumberFormatter.formatNumberWithDefaultDigits(
                                            number = MathRounder.round(metricalValue.value),
                                            locale = locale,
                                        ),
                                    )
                                }
                            },
                            stepProps = cookingSteps.mapIndexed { i, step ->
                                CookingStepProps(
                                    stepNumber = i + 1,
                                    step = step,
                                )
                            },
                            nutrients = mapOf(
                                DishNutrientType.KCAL to DishNutrientProps(value = MathRounder.round(nutrients.calories)),
                                DishNutrientType.PROTEIN to DishNutrientProps(value = MathRounder.round(nutrients.proteins)),
                                DishNutrientType.FAT to DishNutrientProps(value = MathRounder.round(nutrients.fats)),
                                DishNutrientType.CARBS to DishNutrientProps(value = MathRounder.round(nutrients.carbs)),
                            ),
                            isFavorite = mealPlanState.likedDishesState.likedDishes.contains(dish.id),
                            isLoggingInProgress = isLoading,
                            likeClicked = likeClicked,
                        )
                    }
                    // likeClicked is the same instance given to the details props.
                    // FromSuggestedMealPlan falls back to LoadState.Initial activation whenever
                    // the meal plan details are not Loaded. FromFavorites maps to
                    // DishFromCurrentMealPlan with UNLOGGABLE.
                    DishScreenViewState2.Loaded(
                        linkClicked = ActionFlow { actionDispatcher.dispatch(DishDetailsEvent.MealPlanInfoClicked) },
                        selectClicked = ActionFlow { actionDispatcher.dispatch(DishDetailsAction.SelectCurrentMealPlanClicked) },
                        likeClicked = likeClicked,
                        dishDetails = details,
                        mode = when (source) {
                            is MealPlanDishSource.FromCurrentMealPlanDetails -> DishAccessState.DishDefaultSource
                            is MealPlanDishSource.FromFavorites -> DishAccessState.DishFromCurrentMealPlan(DishLoggingMode.UNLOGGABLE)
                            is MealPlanDishSource.FromSuggestedMealPlan -> DishAccessState.DishFromSuggestedMealPlan(
                                accessLevel = mealPlanState.mealPlanAccessLevel,
                                mealPlanActivationStatus = (mealPlanState.mealPlanDetailsState as? MealPlanLoadState.Loaded)
                                    ?.activationState
                                    ?: LoadState.Initial,
                            )
                            is MealPlanDishSource.FromCurrentMealPlan -> DishAccessState.DishFromCurrentMealPlan(
                                when {
                                    // Dishes of future days can't be logged yet
                                    source.dayInfo.dayDate.isAfter(timeProvider.getLocalDate()) -> {
                                        // isAfter is strict, so a day dated today stays loggable,
                                        // while tomorrow's dish is UNLOGGABLE.
                                        DishLoggingMode.UNLOGGABLE
                                    }

                                    (mealPlanState.currentMealPlanState as? MealPlanState2.Loaded)
                                        ?.loggedMealPlanEntries
                                        ?.any { it.dayId == source.dayInfo.dayId && it.dishesIds.contains(source.dishId) } == true -> {
                                        // Needs a logged entry with the same day id whose dish ids
                                        // include this dish. If the current meal plan is not
                                        // Loaded, the chain gives null, which is not equal to
                                        // true, so the else branch yields CAN_BE_LOGGED.
                                        DishLoggingMode.ALREADY_LOGGED
                                    }

                                    else -> DishLoggingMode.CAN_BE_LOGGED
                                }
                            )
                        },
                    )
                }
            }
        )
    }
}
