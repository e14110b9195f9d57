/*
 * Dispatches WithdrawConsentClicked for POSTNATAL_PERSONALIZATION and is bound to
 * withdrawButtonClick. While that consent is in changingConsents, the mapped state sets
 * showLoader.
 */
package app.consent.withdraw2

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class WithdrawConsentAction(
    private val mapper: WithdrawPostnatalConsentViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ConsentAction.WithdrawConsentClicked(
                consentType = ConsentType.POSTNATAL_PERSONALIZATION,
            ),
        )
    }
}
