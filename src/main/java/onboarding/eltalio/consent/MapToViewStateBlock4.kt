/*
 * Dispatches the agree action for the limitations consent screen, carrying the analytics and
 * personalization choices together.
 */
package onboarding.eltalio.consent

import app.onboarding.OnboardingAction

internal class MapToViewStateBlock4(
  private val mapper: ConsentMapperDependencies,
) {
  suspend operator fun invoke(pairValue: Pair<Boolean, Boolean>) {
    // The first component is analytics and the second is personalization, so callers must build
    // the pair in that order.
    val (hasAnalytics, hasPersonalization) = pairValue
    mapper.actionDispatcher.dispatch(
      OnboardingAction.LimitationsConsentAgreeClicked(
        hasAnalytics = hasAnalytics,
        hasPersonalization = hasPersonalization,
      )
    )
  }
}
