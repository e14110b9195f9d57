/*
 * Reports that the withdraw screen was viewed by dispatching WithdrawConsentScreenViewed for
 * POSTNATAL_PERSONALIZATION, and the view state mapper binds it to screenViewed.
 */
package app.consent.withdraw2

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class PersonalizationConsentAction(
    private val mapper: WithdrawPostnatalConsentViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ConsentAction.WithdrawConsentScreenViewed(
                consentType = ConsentType.POSTNATAL_PERSONALIZATION,
            ),
        )
    }
}
