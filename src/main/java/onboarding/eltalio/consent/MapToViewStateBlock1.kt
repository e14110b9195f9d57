/*
 * Dispatches one onboarding action marking the start of the EltaLio consent phase, via the
 * dispatcher from the injected dependencies.
 */
package onboarding.eltalio.consent

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

internal class MapToViewStateBlock1(
  private val mapper: ConsentMapperDependencies,
) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(
      OnboardingAction.NewPhaseStarted(
        OnboardingPhase.EltaLioConsent
      )
    )
  }
}
