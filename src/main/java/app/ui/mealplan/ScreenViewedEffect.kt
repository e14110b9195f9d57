/*
 * Invoking this dispatches the argument-free BackClick action through the mapper's dispatcher.
 */
package app.ui.mealplan

import app.mealplan3.DietOnboardingAction

class ScreenViewedEffect(private val mapper: MenopauseConsentViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(DietOnboardingAction.BackClick)
    }
}
