/*
 * Dispatches RemovePersonalDataState.BackSelected through the mapper's dispatcher; the mapper
 * binds it to the back click.
 */
package app.consent.withdraw

import app.personaldata.RemovePersonalDataState

class WithdrawAnalyticsConsentStep2(private val mapper: WithdrawAnalyticsConsentMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(RemovePersonalDataState.BackSelected)
    }
}
