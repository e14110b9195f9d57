/*
 * Builds the handler for the scale-data-to-chats consent toggle. True dispatches a request for
 * that consent and false dispatches its withdraw action, both through the mapper's dispatcher.
 */
package app.personaldata.ui

import app.personaldata.PersonalDataRequestAction
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

internal fun ScaleAnalyticsRevokeLambda(mapper: PersonalDataViewStateMapper): suspend (Boolean) -> Unit = { change ->
    if (change) {
        mapper.actionDispatcher.dispatch(PersonalDataRequestAction.RequestScaleDataToChatsConsent)
    } else {
        mapper.actionDispatcher.dispatch(RemovePersonalDataState.WithdrawScaleDataToChatsConsentClicked)
    }
}
