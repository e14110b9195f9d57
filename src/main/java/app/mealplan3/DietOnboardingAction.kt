/*
 * Defines the closed set of plan actions for the diet onboarding screen, so a when over
 * DietOnboardingAction can be exhaustive; most variants carry the DietType they concern.
 */
package app.mealplan3

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource

internal sealed class DietOnboardingAction : PlanAction() {
    data object BackClick : DietOnboardingAction()
    data class ScreenViewed(val dietType: DietType) : DietOnboardingAction()
    /**
     * This is the only variant that carries a MealPlanActivationSource, and it holds it together
     * with the analytics consent flag.
     */
    data class NextClicked(
        val dietType: DietType,
        val isAnalyticsConsentAccepted: Boolean,
        val source: MealPlanActivationSource,
    ) : DietOnboardingAction()
    data class ThirdPartySolutionsClick(val dietType: DietType) : DietOnboardingAction()
    data class PolicyClicked(val dietType: DietType, val policyType: PolicyType) : DietOnboardingAction()
    /**
     * Unlike most variants here, it carries no DietType, only the ConsentType that was revoked.
     */
    data class ConsentRevoked(val consentType: ConsentType) : DietOnboardingAction()
    /**
     * isChecked holds the checkbox value that was reported with the click.
     */
    data class PersonalizationCheckboxClick(
        val dietType: DietType,
        val isChecked: Boolean,
    ) : DietOnboardingAction()

    data class AnalyticsCheckboxClick(
        val dietType: DietType,
        val isChecked: Boolean,
    ) : DietOnboardingAction()
}
