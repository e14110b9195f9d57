/*
 * Declares two suspend calls: one loads meal-plan state, and the other resolves it against a
 * UserState.
 */
package mealplan.handlers

import app.mealplan3.MealPlanState
import profilesync.UserState

interface MealPlanStateProvider {
    suspend fun loadMealPlanState()
    suspend fun resolveMealPlanState(current: MealPlanState, result: UserState)
}
