/*
 * Suspending no-argument callback that dispatches the removal flow's BackSelected action through
 * the mapper's action dispatcher on each call.
 */
package app.personaldata.ui

import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

class MapToViewStateConsentLambda(private val mapper: PersonalDataViewStateMapper) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(RemovePersonalDataState.BackSelected)
    }
}
