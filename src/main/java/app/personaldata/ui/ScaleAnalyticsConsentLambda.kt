/*
 * Builds the handler for the scale analytics consent toggle. Switching it off dispatches the
 * firmware-analytics withdraw action. Switching it on only dispatches a notice that turning it on
 * is not available, tagged with the SCALE_ANALYTICS consent type.
 */
package app.personaldata.ui

import app.personaldata.PersonalDataRequestAction
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

internal fun ScaleAnalyticsConsentLambda(mapper: PersonalDataViewStateMapper): suspend (Boolean) -> Unit = { change ->
    if (!change) {
        mapper.actionDispatcher.dispatch(RemovePersonalDataState.WithdrawScaleFirmwareAnalyticsClicked)
    } else {
        mapper.actionDispatcher.dispatch(
            PersonalDataRequestAction.ShowAnalyticsConsentTurnOnNotAvailable(
                ConsentType.SCALE_ANALYTICS
            )
        )
    }
}
