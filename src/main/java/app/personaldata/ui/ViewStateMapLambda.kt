package app.personaldata.ui

import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

/**
 * Only dispatches BackSelected through the mapper's dispatcher.
 */
internal fun ViewStateMapLambda(p1: PersonalDataViewStateMapper): suspend () -> Unit = {
    p1.actionDispatcher.dispatch(RemovePersonalDataState.BackSelected)
}
