/*
 * Forwards an analytics checkbox toggle to the mapper's action dispatcher as an
 * AnalyticsCheckboxClick carrying the construction-time diet type and the new checked value.
 */
package app.ui.mealplan

import app.mealplan3.DietOnboardingAction
import com.jalvivo.obvibex.domaindiets.model.DietType

class AnalyticsCheckboxEffect(
    private val mapper: MenopauseConsentViewStateMapper,
    private val dietType: DietType,
    ) {
    suspend operator fun invoke(checked: Boolean) {
        mapper.actionDispatcher.dispatch(DietOnboardingAction.AnalyticsCheckboxClick(dietType = dietType, isChecked = checked))
    }
}
