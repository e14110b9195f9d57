/*
 * Holds the meal plan part of the global state. Every field has a default, so MealPlanState() is
 * the starting state: current plan loading, list idle, details initial, access undefined,
 * MEAL_PLAN tab, and no chosen diet.
 */
package app.mealplan3

import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanAccessLevel
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab

public data class MealPlanState(
    val currentMealPlanState: MealPlanState2 = MealPlanState2.LoadingState,
    val mealPlansListState: MealPlanPreviewState = MealPlanPreviewState.Idle,
    val mealPlanDetailsState: MealPlanLoadState = MealPlanLoadState.Initial,
    val mealPlanAccessLevel: MealPlanAccessLevel = MealPlanAccessLevel.UNDEFINED,
    val dishDetailsState: DishDetailsState2 = DishDetailsState2(),
    val likedDishesState: LikedDishesState = LikedDishesState(),
    val currentMealPlanTab: MealPlanTab = MealPlanTab.MEAL_PLAN,
    val chosenDietId: Int? = null,
)
