/*
 * Forwards the chosen policy type to the privacy-policy click action flow.
 */
package app.onboarding.welcome

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

internal suspend fun PolicyClickSuspend(state: WelcomeViewState, policyType: PolicyType): Unit =
    state.privacyPolicyClicked.action(policyType)
