/*
 * Suspend callback that takes a diet type. Each call dispatches a PolicyClicked action through the
 * held mapper's action dispatcher, pairing that diet with the privacy policy type.
 */
package app.diet.closures

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domaindiets.model.DietType
import app.mealplan3.DietOnboardingAction

public class PrivacyPolicySuspendFunction(_arg: DiabetesConsentViewStateMapper) :
    suspend (DietType) -> Unit {
    public val diabetesDietActionHolder: DiabetesConsentViewStateMapper

    init {
        diabetesDietActionHolder = _arg
    }

    public override suspend operator fun invoke(diet: DietType) {
        // The policy type is fixed, so callers choose only the diet.
        diabetesDietActionHolder.actionDispatcher
            .dispatch(
                DietOnboardingAction.PolicyClicked(
                    diet,
                    PolicyType.PRIVACY_POLICY
                )
            )
    }
}
