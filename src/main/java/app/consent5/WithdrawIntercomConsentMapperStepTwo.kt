/*
 * Dispatches a withdraw-consent-screen-viewed action through the given mapper's dispatcher.
 */
package app.consent5

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class WithdrawIntercomConsentMapperStepTwo(
    private val prev: WithdrawIntercomConsentViewStateMapper
) {

    suspend operator fun invoke() {
        // The consent type is fixed to band data to Intercom, so this step reports views of that
        // withdrawal screen only.
        prev.dispatcher.dispatch(
            action = ConsentAction.WithdrawConsentScreenViewed(
                consentType = ConsentType.BAND_DATA_TO_INTERCOM
            )
        )
    }
}
