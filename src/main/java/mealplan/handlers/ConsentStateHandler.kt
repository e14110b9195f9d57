/*
 * Declares the consent operations used by the meal-plan code. Every member suspends, so each call
 * needs a coroutine, and the state snapshots come in as parameters.
 */
package mealplan.handlers

import com.jalvivo.obvibex.reduxcore.consents.ConsentsState

import app.mealplan3.DishDetailsState
import app.mealplan3.MealPlanState

import devicesettings.LocaleSettingsState

interface ConsentStateHandler {
    suspend fun loadConsents(mealPlanState: MealPlanState, consentsState: ConsentsState)
    suspend fun saveConsent(dishDetailsState: DishDetailsState)
    suspend fun updateConsent(dishDetailsState: DishDetailsState, localeSettings: LocaleSettingsState)
    suspend fun refreshConsents()
    /**
     * Takes the consent flag as a plain Boolean next to both state objects.
     */
    suspend fun setConsentState(mealPlanState: MealPlanState, isConsented: Boolean, consentsState: ConsentsState)
}
