/*
 * Dispatches WithdrawPrenatalPersonalizationConsentClicked on the mapper's dispatcher each time it
 * is invoked, from within a coroutine.
 */
package app.personaldata.ui

import app.personaldata.RemovePersonalDataState.WithdrawPrenatalPersonalizationConsentClicked
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

class PrenatalOptionsCollect(
    private val mapper: PersonalDataViewStateMapper
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(WithdrawPrenatalPersonalizationConsentClicked)
    }
}
