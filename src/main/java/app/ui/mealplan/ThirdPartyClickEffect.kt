/*
 * Dispatches a ThirdPartySolutionsClick action for the diet type supplied at construction each
 * time it is invoked.
 */
package app.ui.mealplan

import app.mealplan3.DietOnboardingAction
import com.jalvivo.obvibex.domaindiets.model.DietType

class ThirdPartyClickEffect(private val mapper: MenopauseConsentViewStateMapper, private val dietType: DietType) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(DietOnboardingAction.ThirdPartySolutionsClick(dietType = dietType))
    }
}
