/*
 * Dispatches a request to open the privacy policy, passing the privacy policy type, when invoked.
 */
package app.jalderen.viewmodel

import app.redux.ActionDispatcher
import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

class PrivacyPolicyHandler(private val actionDispatcher: ActionDispatcher) {

    suspend operator fun invoke() {
        actionDispatcher.dispatch(OnboardingAction.OpenPrivacyPolicy(PolicyType.PRIVACY_POLICY))
    }
}
