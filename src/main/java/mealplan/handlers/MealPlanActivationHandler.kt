/*
 * Declares the entry points for activating, checking, showing, updating and dismissing a meal
 * plan. Every member suspends, so each call needs a coroutine.
 */
package mealplan.handlers

import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanAccessLevel
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource

import app.mealplan3.MealPlanLoadState
import app.mealplan3.MealPlanState
import app.mealplan3.MealPlanState2
import app.stories.StoriesState3

import profilesync.LoadState

interface MealPlanActivationHandler {
    /**
     * Go by the declared types here: userId is a Boolean, planId is a nullable Int and
     * analyticsHelper is the ConsentsState.
     */
    suspend fun activateWithAccess(dayIndex: MealPlanLoadState, mealPlanState: LoadState, planId: Int?, accessLevel: MealPlanAccessLevel, userId: Boolean, onboardingState: FocusLoadState, analyticsHelper: ConsentsState)
    suspend fun activatePlan(newMealPlanType: Boolean, shouldFocus: Boolean, currentActivation: String?)
    suspend fun activateFromSource(current: MealPlanState2, updated: LoadState)
    /**
     * dayIndex is nullable here but a plain Int in showPlan, so callers of this method may pass
     * null.
     */
    suspend fun checkActivation(current: MealPlanLoadState, entry1: MealPlanAccessLevel, accessLevel: MealPlanActivationSource, dayIndex: Int?)
    suspend fun openPlanFlow(buttonClickPosition: FocusLoadState, current: MealPlanState, updated: LoadState)
    suspend fun showPlan(dayIndex: Int, stories: StoriesState3)
    suspend fun updatePlanConsent(dietTypeInput: MealPlanState, currentConsent: ConsentsState, dayIndex: FocusLoadState)
    suspend fun dismissPlan(normalized: Int)
}
