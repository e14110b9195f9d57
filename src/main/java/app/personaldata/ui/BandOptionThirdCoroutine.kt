/*
 * Converts a toggle's new Boolean value into a single Stream Chat consent action, sent through the
 * mapper's action dispatcher.
 */
package app.personaldata.ui

import app.personaldata.PersonalDataRequestAction
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

class BandOptionThirdCoroutine(
    private val mapper: PersonalDataViewStateMapper
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(enabled: Boolean) {
        // Both branches use the same dispatcher and differ only in the action. True requests
        // consent, and false only reports that withdrawal was clicked.
        if (enabled) mapper.actionDispatcher.dispatch(PersonalDataRequestAction.RequestStreamChatConsent) else mapper.actionDispatcher.dispatch(
            RemovePersonalDataState.WithdrawStreamChatConsentClicked
        )
    }
}
