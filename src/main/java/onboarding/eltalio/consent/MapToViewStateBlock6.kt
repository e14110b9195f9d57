/*
 * Dispatches the onboarding open-policy action, always with the privacy policy type, whatever
 * screen invokes it.
 */
package onboarding.eltalio.consent

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

internal class MapToViewStateBlock6(
  private val mapper: ConsentMapperDependencies,
) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(OnboardingAction.OpenPrivacyPolicy(PolicyType.PRIVACY_POLICY))
  }
}
