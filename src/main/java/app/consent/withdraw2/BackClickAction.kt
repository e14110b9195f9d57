/*
 * Dispatches RemovePersonalDataState.BackSelected through the mapper's dispatcher, and the mapper
 * binds it to backClick.
 */
package app.consent.withdraw2

import app.personaldata.RemovePersonalDataState

class BackClickAction(
    private val mapper: WithdrawPostnatalConsentViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(RemovePersonalDataState.BackSelected)
    }
}
