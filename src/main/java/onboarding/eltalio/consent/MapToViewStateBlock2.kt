/*
 * Turns a consent checkbox toggle into an onboarding action carrying the set of consent types
 * fixed at construction.
 */
package onboarding.eltalio.consent

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class MapToViewStateBlock2(
  private val mapper: ConsentMapperDependencies,
  private val consentTypes: Set<ConsentType>,
) {
  /**
   * Every call sends the same consentTypes; only isChecked changes with the argument.
   */
  suspend operator fun invoke(consentGranted: Boolean) {
    mapper.actionDispatcher.dispatch(
      OnboardingAction.LimitationsConsentCheckboxClicked(
        consents = consentTypes,
        isChecked = consentGranted
      )
    )
  }
}
