/*
 * Dispatches the profile-package back-click action, a different type from
 * OnboardingAction.LimitationsConsentBackClicked used elsewhere.
 */
package onboarding.eltalio.consent

import app.profile.redux.LimitationsConsentBackClicked

internal class MapToViewStateBlock14(
  private val mapper: ConsentMapperDependencies,
) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(LimitationsConsentBackClicked)
  }
}
