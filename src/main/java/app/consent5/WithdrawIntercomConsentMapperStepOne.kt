/*
 * Dispatches the back-selected personal-data action through the dispatcher held by the given
 * view-state mapper.
 */
package app.consent5

import app.personaldata.RemovePersonalDataState

internal class WithdrawIntercomConsentMapperStepOne(
    private val prev: WithdrawIntercomConsentViewStateMapper
) {

    suspend operator fun invoke() {
        prev.dispatcher.dispatch(action = RemovePersonalDataState.BackSelected)
    }
}
