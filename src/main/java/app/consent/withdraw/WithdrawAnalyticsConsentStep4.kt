/*
 * Dispatches a keep-consent click action for CYCLE_ANALYTICAL_DATA through the mapper's
 * dispatcher; the mapper binds it to the cancel-withdraw button.
 */
package app.consent.withdraw

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class WithdrawAnalyticsConsentStep4(private val mapper: WithdrawAnalyticsConsentMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ConsentAction.KeepConsentClicked(ConsentType.CYCLE_ANALYTICAL_DATA)
        )
    }
}
