/*
 * Turns a postnatal analytics switch change into exactly one action on the mapper's dispatcher;
 * invoke is suspending, so it must be called from a coroutine.
 */
package app.personaldata.ui

import app.personaldata.PersonalDataRequestAction.ShowAnalyticsConsentTurnOnNotAvailable
import app.personaldata.RemovePersonalDataState.WithdrawPostnatalAnalyticsClicked
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

class PostnatalConsentToggle(
    private val mapper: PersonalDataViewStateMapper,
) {
    suspend operator fun invoke(postnatalConsentToggle: Boolean) {
        // Off dispatches WithdrawPostnatalAnalyticsClicked; on dispatches
        // ShowAnalyticsConsentTurnOnNotAvailable tagged with POSTNATAL_ANALYTICS.
        if (!postnatalConsentToggle) {
            mapper.actionDispatcher.dispatch(WithdrawPostnatalAnalyticsClicked)
        } else {
            mapper.actionDispatcher.dispatch(
                ShowAnalyticsConsentTurnOnNotAvailable(ConsentType.POSTNATAL_ANALYTICS)
            )
        }
    }
}
