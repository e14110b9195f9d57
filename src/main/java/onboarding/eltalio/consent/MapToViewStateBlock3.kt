/*
 * Dispatches an onboarding checkbox-click action for the consent types bound to this instance,
 * with the toggle state given per call.
 */
package onboarding.eltalio.consent

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class MapToViewStateBlock3(
  private val mapper: ConsentMapperDependencies,
  private val consentTypes: Set<ConsentType>,
) {
  /**
   * The consent set never changes between calls, so one instance stands for one checkbox.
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
