/*
 * Asks the onboarding flow to open a policy document when invoked.
 */
package onboarding.diabetes

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import app.redux.ActionDispatcher
import app.onboarding.OnboardingAction

class PrivacyPolicyAction(
    private val actionDispatcher: ActionDispatcher
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // The policy type is fixed, so this action only ever opens PRIVACY_POLICY.
        actionDispatcher.dispatch(OnboardingAction.OpenPrivacyPolicy(PolicyType.PRIVACY_POLICY))
    }
}
