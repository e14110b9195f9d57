/*
 * Dispatches KeepConsentClicked for POSTNATAL_PERSONALIZATION, and the mapper binds it to
 * cancelWithdrawButtonClick, so cancelling the withdrawal keeps the consent.
 */
package app.consent.withdraw2

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class PostnatalConsentAction(
    private val mapper: WithdrawPostnatalConsentViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ConsentAction.KeepConsentClicked(
                consentType = ConsentType.POSTNATAL_PERSONALIZATION,
            ),
        )
    }
}
