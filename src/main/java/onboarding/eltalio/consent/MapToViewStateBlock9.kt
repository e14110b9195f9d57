/*
 * Same checkbox-toggle shape as the onboarding variants, but dispatches the profile package's
 * LimitationsConsentCheckboxClicked instead.
 */
package onboarding.eltalio.consent

import app.profile.redux.LimitationsConsentCheckboxClicked
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class MapToViewStateBlock9(
  private val mapper: ConsentMapperDependencies,
  private val consentTypes: Set<ConsentType>,
) {
  /**
   * consentTypes stays fixed per instance; each call supplies only isChecked.
   */
  suspend operator fun invoke(consentGranted: Boolean) {
    mapper.actionDispatcher.dispatch(
      LimitationsConsentCheckboxClicked(
        consents = consentTypes,
        isChecked = consentGranted
      )
    )
  }
}
