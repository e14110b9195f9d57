/*
 * Dispatches DeletePersonalDataSelected through the mapper's action dispatcher each time it is
 * invoked; it backs the delete entry.
 */
package app.personaldata.ui

import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

class PersonalDataOptionsLambda(val state: PersonalDataViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        state.actionDispatcher.dispatch(RemovePersonalDataState.DeletePersonalDataSelected)
    }
}
