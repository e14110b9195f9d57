/*
 * Declares suspend UI calls that refresh the screen, show or hide loading, and show errors or
 * messages for meal-plan state.
 */
package mealplan.handlers

import profilesync.LoadState

import app.mealplan3.MealPlanState

interface MealPlanUiHandler {
    suspend fun refreshUi(updated: LoadState)
    suspend fun hideLoading()
    suspend fun showLoading()
    suspend fun showError(hasMealSlot: Boolean, loadState: LoadState, updatedState: MealPlanState)
    suspend fun showMessage(tabId: String, updatedState: MealPlanState, appendError: Boolean)
}
