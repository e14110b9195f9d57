/*
 * Suspending no-argument callback that dispatches the request-selected action through the mapper's
 * action dispatcher on each call.
 */
package app.personaldata.ui

import app.personaldata.PersonalDataRequestAction as RequestPersonalDataAction
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

class MapToViewStateOptionsLambda(private val mapper: PersonalDataViewStateMapper) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // RequestPersonalDataAction is an import alias for PersonalDataRequestAction.
        mapper.actionDispatcher.dispatch(RequestPersonalDataAction.RequestPersonalDataSelected)
    }
}
