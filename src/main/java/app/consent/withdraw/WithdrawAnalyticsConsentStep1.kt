/*
 * Dispatches a withdraw-consent screen-viewed action for CYCLE_ANALYTICAL_DATA through the
 * mapper's action dispatcher; the mapper binds it to the viewed flow.
 */
package app.consent.withdraw

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class WithdrawAnalyticsConsentStep1(private val mapper: WithdrawAnalyticsConsentMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ConsentAction.WithdrawConsentScreenViewed(ConsentType.CYCLE_ANALYTICAL_DATA)
        )
    }
}
