/*
 * Turns a prenatal analytics switch change into exactly one action on the mapper's dispatcher;
 * invoke is suspending, so it must be called from a coroutine.
 */
package app.personaldata.ui

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import app.personaldata.PersonalDataRequestAction.ShowAnalyticsConsentTurnOnNotAvailable
import app.personaldata.RemovePersonalDataState.WithdrawPrenatalAnalyticsConsentClicked
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

class SynoBexToggle(
    private val mapper: PersonalDataViewStateMapper,
) {
    suspend operator fun invoke(synoBexToggle: Boolean) {
        // Off dispatches WithdrawPrenatalAnalyticsConsentClicked; on dispatches
        // ShowAnalyticsConsentTurnOnNotAvailable tagged with PRENATAL_ANALYTICS.
        if (!synoBexToggle) {
            mapper.actionDispatcher.dispatch(WithdrawPrenatalAnalyticsConsentClicked)
        } else {
            mapper.actionDispatcher.dispatch(
                ShowAnalyticsConsentTurnOnNotAvailable(ConsentType.PRENATAL_ANALYTICS)
            )
        }
    }
}
