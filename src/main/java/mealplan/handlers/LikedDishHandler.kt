/*
 * Declares suspend calls to like, unlike and load liked dishes. The current plan is nullable in
 * all three, so implementations must handle a call that has no plan.
 */
package mealplan.handlers

import com.jalvivo.obvibex.reduxcore.mealplans.LikedDishSource
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState

import app.mealplan.CurrentMealPlan
import app.mealplan.MealPlanDish

interface LikedDishHandler {
    /**
     * Differs from unlikeDish only by the extra Long subFeedback argument.
     */
    suspend fun likeDish(dishDetails: MealPlanDish, subFeedback: Long, focusLoadState: MealPlanTab, loadState: LikedDishSource, loadState2: CurrentMealPlan?, feedbackState: FocusLoadState, dishId: String?)
    suspend fun unlikeDish(dishDetails: MealPlanDish, focusLoadState: MealPlanTab, loadState: LikedDishSource, loadState2: CurrentMealPlan?, feedbackState: FocusLoadState, dishId: String?)
    suspend fun loadLikedDishes(result: CurrentMealPlan?)
}
