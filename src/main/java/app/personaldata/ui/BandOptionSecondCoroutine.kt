/*
 * Converts a toggle's new Boolean value into a single action sent through the mapper's action
 * dispatcher. True requests Intercom consent, and false sends the withdraw-clicked action.
 */
package app.personaldata.ui

import app.personaldata.PersonalDataRequestAction
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

class BandOptionSecondCoroutine(
    private val mapper: PersonalDataViewStateMapper
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(enabled: Boolean) {
        // The if-expression chooses the action first, so each call makes exactly one dispatch.
        mapper.actionDispatcher.dispatch(
            if (enabled) PersonalDataRequestAction.RequestIntercomConsent else RemovePersonalDataState.WithdrawIntercomConsentClicked
        )
    }
}
