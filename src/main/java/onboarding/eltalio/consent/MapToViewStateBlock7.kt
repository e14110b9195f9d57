/*
 * Dispatches the onboarding back-click action for the limitations consent screen; the profile
 * package has a separate same-named action.
 */
package onboarding.eltalio.consent

import app.onboarding.OnboardingAction

internal class MapToViewStateBlock7(
  private val mapper: ConsentMapperDependencies,
) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(OnboardingAction.LimitationsConsentBackClicked)
  }
}
