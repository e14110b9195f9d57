/*
 * Declares suspend calls that handle, clear and set a FocusLoadState focus for the meal plan.
 */
package mealplan.handlers

import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState

import app.mealplan.CurrentMealPlan
import app.mealplan3.MealPlanState

import profilesync.LoadState

interface FendaDexHandler {
    suspend fun handleFendaDex(current: MealPlanState, event: FocusLoadState, updated: LoadState, consentsState: ConsentsState, initialized: Boolean)
    suspend fun clearFocus()
    /**
     * profileId is nullable, so implementations must accept a null profile.
     */
    suspend fun focusFeature(updated: FocusLoadState, result: CurrentMealPlan, profileId: Int?)
}
