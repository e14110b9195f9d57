/*
 * Declares navigation between meal-plan screens, tabs, dishes and meal slots. closeNavigation,
 * navigateToTab and selectTab do not suspend and can be called directly. The other four members
 * need a coroutine.
 */
package mealplan.handlers

import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState

import app.factories6.FeatureAccessState
import app.mealplan.CurrentMealPlan
import app.mealplan3.MealPlanState
import app.mealplan3.MealPlanState2
import app.stories.StoriesState2

import profilesync.LoadState
import profilesync.UserState

interface MealPlanNavigator {
    suspend fun navigateToDetails(current: FeatureAccessState, updated: StoriesState2, loadState: UserState, contextEnum: FocusLoadState, finalContextEnum: MealPlanState)
    suspend fun openMealPlan(current: MealPlanState2, updated: LoadState)
    fun closeNavigation()
    fun navigateToTab(current: MealPlanState, updated: MealPlanTab, focusLoadState: FocusLoadState, loadState: FeatureAccessState, permissions: LoadState)
    fun selectTab(result: CurrentMealPlan?, updated: FocusLoadState, feedbackState: MealPlanTab, permissions: LoadState)
    suspend fun openDish(normalized: Int, result: String, updated: MealPlanState, finalEnum: LoadState)
    /**
     * Both indices are Ints, and the second is nullable, so callers may pass null for it.
     */
    suspend fun openMealSlot(normalized: Int, normalized2: Int?, updated: MealPlanState, finalEnum: LoadState)
}
