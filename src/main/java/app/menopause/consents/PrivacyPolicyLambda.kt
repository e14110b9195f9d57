/*
 * Requests the privacy policy by dispatching OpenPrivacyPolicy with PRIVACY_POLICY as the policy
 * type.
 */
package app.menopause.consents

import app.redux.ActionDispatcher
import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

/**
 * Takes the dispatcher directly, not through the mapper.
 */
internal class PrivacyPolicyLambda(
    private val actionDispatcher: ActionDispatcher,
) {

    suspend operator fun invoke() {
        actionDispatcher.dispatch(
            OnboardingAction.OpenPrivacyPolicy(policyType = PolicyType.PRIVACY_POLICY)
        )
    }
}
