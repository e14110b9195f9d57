package app.personaldata.ui

import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

/**
 * Dispatches [RemovePersonalDataState.WithdrawScaleConsentClicked] through the mapper's dispatcher.
 */
internal fun ScaleOptionDataLoadLambda(mapper: PersonalDataViewStateMapper): suspend () -> Unit = {
    mapper.actionDispatcher.dispatch(RemovePersonalDataState.WithdrawScaleConsentClicked)
}
