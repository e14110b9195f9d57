/*
 * Dispatches PolicyClicked with PolicyType.PRIVACY_POLICY; the diet type is always
 * DietType.Menopausal because the class takes no diet type.
 */
package app.ui.mealplan

import app.mealplan3.DietOnboardingAction
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domaindiets.model.DietType

class PrivacyPolicyClickEffect(private val mapper: MenopauseConsentViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(DietOnboardingAction.PolicyClicked(DietType.Menopausal, PolicyType.PRIVACY_POLICY))
    }
}
