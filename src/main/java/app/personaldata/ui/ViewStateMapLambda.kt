/*
 * Builds a suspend callback that dispatches the back-selected action through the mapper's action
 * dispatcher.
 */
package app.personaldata.ui

import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

internal fun ViewStateMapLambda(mapper: PersonalDataViewStateMapper): suspend () -> Unit = {
    mapper.actionDispatcher.dispatch(RemovePersonalDataState.BackSelected)
}
