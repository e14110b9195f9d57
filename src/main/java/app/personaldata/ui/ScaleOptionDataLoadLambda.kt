package app.personaldata.ui

import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

/**
 * Dispatches [RemovePersonalDataState.WithdrawScaleConsentClicked] through the mapper's dispatcher.
 */
internal fun ScaleOptionDataLoadLambda(p1: PersonalDataViewStateMapper): suspend () -> Unit = {
    p1.actionDispatcher.dispatch(RemovePersonalDataState.WithdrawScaleConsentClicked)
}
