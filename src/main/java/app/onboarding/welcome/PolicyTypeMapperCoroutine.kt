package app.onboarding.welcome

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import app.redux.ActionDispatcher

/**
 * Dispatches an action that opens the privacy policy of the given type.
 */
internal suspend fun mapPolicyType(
    type: PolicyType,
    actions: ActionDispatcher,
) {
    actions.dispatch(OnboardingAction.OpenPrivacyPolicy(type))
}

/** The welcome view state's privacy-policy action in its compiled form: [mapPolicyType] over [dispatcher]. */
internal class PolicyTypeMapperCoroutine(private val dispatcher: ActionDispatcher) : suspend (PolicyType) -> Unit {
    override suspend fun invoke(type: PolicyType) = mapPolicyType(type, dispatcher)
}
