/*
 * Invoking this dispatches a ScreenViewed action carrying the diet type given at construction and
 * sends no other action.
 */
package app.ui.mealplan

import app.mealplan3.DietOnboardingAction
import com.jalvivo.obvibex.domaindiets.model.DietType

class NextClickEffect(private val mapper: MenopauseConsentViewStateMapper, private val dietType: DietType) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(DietOnboardingAction.ScreenViewed(dietType))
    }
}
