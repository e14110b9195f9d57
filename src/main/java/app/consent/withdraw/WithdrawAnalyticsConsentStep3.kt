/*
 * Dispatches a withdraw-consent click action for CYCLE_ANALYTICAL_DATA through the mapper's
 * dispatcher; the mapper binds it to the withdraw button click.
 */
package app.consent.withdraw

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class WithdrawAnalyticsConsentStep3(private val mapper: WithdrawAnalyticsConsentMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ConsentAction.WithdrawConsentClicked(ConsentType.CYCLE_ANALYTICAL_DATA)
        )
    }
}
