/*
 * Dispatches the onboarding action that asks for the third-party solutions screen, taking no
 * input.
 */
package onboarding.eltalio.consent

import app.onboarding.OnboardingAction

internal class MapToViewStateBlock5(
  private val mapper: ConsentMapperDependencies,
) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(OnboardingAction.OpenThirdPartySolutions)
  }
}
