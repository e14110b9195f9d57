/*
 * Turns a recovery analytics switch change into exactly one action on the mapper's dispatcher;
 * invoke is suspending, so it must be called from a coroutine.
 */
package app.personaldata.ui

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import app.personaldata.PersonalDataRequestAction.ShowAnalyticsConsentTurnOnNotAvailable
import app.personaldata.RemovePersonalDataState.WithdrawRecoveryAnalyticsClicked
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

class RecoveryConsentToggle(
    private val mapper: PersonalDataViewStateMapper,
) {
    suspend operator fun invoke(recoveryConsentToggle: Boolean){
        // Off dispatches WithdrawRecoveryAnalyticsClicked; on dispatches
        // ShowAnalyticsConsentTurnOnNotAvailable tagged with GETTING_BACK_ANALYTICS.
        if (!recoveryConsentToggle) {
            mapper.actionDispatcher.dispatch(WithdrawRecoveryAnalyticsClicked)
        } else {
            mapper.actionDispatcher.dispatch(
                ShowAnalyticsConsentTurnOnNotAvailable(ConsentType.GETTING_BACK_ANALYTICS)
            )
        }
    }
}
